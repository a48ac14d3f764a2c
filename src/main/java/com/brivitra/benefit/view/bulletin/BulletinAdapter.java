/*
 * Supplies the bulletin views: subclasses build one view per position from mData, and getCount
 * gives 0 when mData is null.
 */
package com.brivitra.benefit.view.bulletin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class BulletinAdapter<T> {

    protected List<T> mData;
    private LayoutInflater mLayoutInflater;

    public BulletinAdapter(Context context, List<T> data) {
        this.mData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 获取单条数据的视图
     */
    public abstract View getItemView(int position);

    /**
     * 获取数据条数
     */
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied until the view is
     * added somewhere.
     */
    protected View inflateLayout(int resId) {
        return mLayoutInflater.inflate(resId, null);
    }
}
