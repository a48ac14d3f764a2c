/*
 * Adapts a plain ListAdapter to the spinner base and hides the selected entry the same way. The
 * count is one less than the wrapped adapter's, and positions from the selected index onward read
 * the next entry.
 */
package com.brivitra.benefit.view.zkldSpinner;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

final class ZkldSpinnerAdapterWrapper extends ZkldSpinnerBaseAdapter {
    private final ListAdapter adapter;

    public ZkldSpinnerAdapterWrapper(Context context, ListAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        return adapter.getCount() - 1;
    }

    @Override
    public Object getItem(int position) {
        return position >= getSelectedIndex()
                ? adapter.getItem(position + 1) : adapter.getItem(position);
    }

    @Override
    public Object get(int position) {
        return adapter.getItem(position);
    }

    @Override
    public List<Object> getItems() {
        List<Object> list = new ArrayList<>();
        // Unlike get, this collects only the visible entries, so the selected one is absent: with
        // four entries and selection 2 it returns entries 0, 1 and 3.
        for (int i = 0; i < getCount(); i++) {
            list.add(getItem(i));
        }
        return list;
    }
}
