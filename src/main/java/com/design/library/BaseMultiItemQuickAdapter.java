package com.design.library;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.design.library.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose item layouts are chosen by each item's type.
 *
 * @param <T> item type
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    public static final int NOT_FOUND_LAYOUT = -404;
    /**
     * Layout resource ids by item type.
     */
    private SparseArray<Integer> layoutIdMap;

    /**
     * Item type used for items that are not a {@link MultiItemEntity}.
     */
    private static final int DEFAULT_ITEM_TYPE = -255;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int resolveItemViewType(int position) {
        T item = mData.get(position);
        if (item instanceof MultiItemEntity)
            return ((MultiItemEntity) item).getItemType();
        else
            return DEFAULT_ITEM_TYPE;
    }

    /**
     * Binds a layout to the default item type.
     *
     * @param layoutResId layout resource id for the default item type.
     */
    protected void setDefaultLayout(@LayoutRes int layoutResId) {
        bindLayoutForType(DEFAULT_ITEM_TYPE, layoutResId);
    }

    @Override
    protected K createDefaultViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderFromLayout(parent, getLayoutForType(viewType));
    }

    /**
     * Binds a layout to the given item type.
     */
    protected void bindLayoutForType(int type, @LayoutRes int layoutResId) {
        if (layoutIdMap == null) {
            layoutIdMap = new SparseArray<>();
        }
        layoutIdMap.put(type, layoutResId);
    }
    protected void addItemType(int type, @LayoutRes int layoutResId) { bindLayoutForType(type, layoutResId); }

    /**
     * Layout bound to the given item type, or {@link #NOT_FOUND_LAYOUT}.
     */
    private int getLayoutForType(int type) {
        return layoutIdMap.get(type, NOT_FOUND_LAYOUT);
    }
}
