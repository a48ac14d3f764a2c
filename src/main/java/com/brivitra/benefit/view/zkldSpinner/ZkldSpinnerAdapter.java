/*
 * Spinner adapter that hides the selected item: the count and positions skip it, while get and
 * getItems see the full list.
 */
package com.brivitra.benefit.view.zkldSpinner;

import android.content.Context;

import java.util.List;

public class ZkldSpinnerAdapter<T> extends ZkldSpinnerBaseAdapter {
    private final List<T> items;

    public ZkldSpinnerAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        int i = items.size();
        // A single item is never hidden, so the count stays 1.
        return i == 1 ? i : i - 1;
    }

    @Override
    public T getItem(int position) {
        // Positions at or past the selected index shift by one: with three items and selection 1,
        // getItem(1) returns item 2.
        return position >= getSelectedIndex() && items.size() != 1
                ? items.get(position + 1) : items.get(position);
    }

    @Override
    public T get(int position) {
        return items.get(position);
    }

    @Override
    public List<T> getItems() {
        return items;
    }
}
