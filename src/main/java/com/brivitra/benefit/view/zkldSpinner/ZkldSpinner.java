/*
 * ZkldSpinner keeps selectedIndex and passes it to its adapter, so the drop-down can leave that
 * entry out; a row click maps the row position back to a full-list index, updates the text and the
 * adapter, closes the popup and then calls the item listener. The popup's dismiss listener reports
 * nothing selected only while nothingSelected is still true, and only a row click clears it.
 * setItems has to run before a tap shows anything, because the click handler opens the popup only
 * when an adapter with rows exists.
 */
package com.brivitra.benefit.view.zkldSpinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * A drop-down picker: the view shows the selected item's toString(); a tap opens a list of the
 * other items under it. Picking one selects it and tells the OnItemSelectedListener; closing the
 * list before anything was ever picked tells the OnNothingSelectedListener. Setting items or the
 * selected index from code tells no listener.
 */
public class ZkldSpinner extends TextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(ZkldSpinner view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(ZkldSpinner spinner);
    }

    private final ListView listView;
    private final PopupWindow popupWindow;
    private ZkldSpinnerBaseAdapter adapter;
    /**
     * These are raw types, so the item reaches the listener unchecked as whatever the list holds.
     */
    private OnItemSelectedListener onItemSelectedListener;
    private OnNothingSelectedListener onNothingSelectedListener;
    private int selectedIndex;
    /**
     * This stays true until the first pick, and setItems does not reset it.
     */
    private boolean nothingSelected = true;

    public ZkldSpinner(Context context) {
        this(context, null);
    }

    public ZkldSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The rows leave the selected entry out, so rows from it on stand one further.
                int index = position >= selectedIndex && adapter.getCount() < adapter.getItems().size() ? position + 1 : position;
                // For example, items A, B, C with B selected show rows A and C, so tapping row 1
                // gives index 2 and get returns C; when the adapter shows every item, no shift is
                // made.
                Object item = adapter.get(index);
                // The flag is cleared before dismiss so that the dismiss listener does not report
                // nothing selected for this pick.
                nothingSelected = false;
                setSelectedIndex(index);
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    // The listener gets the full-list index, not the row position, and it runs
                    // after the popup is already closed.
                    onItemSelectedListener.onItemSelected(ZkldSpinner.this, index, id, item);
                }
            }
        });
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // Being focusable, the popup takes touches, and with its background set, a touch outside
        // it dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // While nothing has ever been picked, this fires on every dismiss, so each outside
                // tap reports again.
                if (nothingSelected && onNothingSelectedListener != null) {
                    onNothingSelectedListener.onNothingSelected(ZkldSpinner.this);
                }
            }
        });
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) {
                    // The width is reset on each opening so the list matches the view's current
                    // width.
                    popupWindow.setWidth(getWidth());
                    popupWindow.showAsDropDown(ZkldSpinner.this);
                }
            }
        });
    }

    public void setDropdownHeight(int height) {
        popupWindow.setHeight(height);
    }

    @SafeVarargs
    public final <T> void setItems(T... items) {
        setItems(Arrays.asList(items));
    }

    /** Keeps the selected index when the new list has it, else selects the first item. */
    public <T> void setItems(List<T> items) {
        // Each call builds a fresh adapter, and the list view switches to it.
        adapter = new ZkldSpinnerAdapter<>(getContext(), items);
        listView.setAdapter(adapter);
        // A selection of 3 against a new two-item list falls back to 0, and an empty list also
        // gives 0; no listener hears of this.
        setSelectedIndex(selectedIndex < items.size() ? selectedIndex : 0);
    }

    public void setSelectedIndex(int position) {
        // The index is stored even without an adapter, so a later setItems keeps it when it is in
        // range.
        selectedIndex = position;
        if (adapter != null) {
            adapter.setSelectedIndex(position);
            // An empty list shows empty text instead of reading item 0, and the notify rebuilds
            // the rows around the new selection.
            setText(adapter.getItems().isEmpty() ? "" : String.valueOf(adapter.get(position)));
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener onNothingSelectedListener) {
        this.onNothingSelectedListener = onNothingSelectedListener;
    }
}
