package com.design.library.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told about a row drag in a BaseItemDraggableAdapter (positions exclude header rows).
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
