package com.brivitra.benefit.view.zkldSpinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Drop-down rows of a ZkldSpinner. The spinner keeps the selected index here so that a subclass
 * can leave the selected entry out of the rows; get(int) and getItems() index the full list.
 */
public abstract class ZkldSpinnerBaseAdapter<T> extends BaseAdapter {
    private final Context context;
    private int selectedIndex;

    public ZkldSpinnerBaseAdapter(Context context) {
        this.context = context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Each row shows its item's toString(). */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(String.valueOf(getItem(position)));
        return row;
    }

    @Override
    public abstract T getItem(int position);

    public abstract T get(int position);

    public abstract List<T> getItems();
}
