package com.design.library;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.design.library.listener.OnItemDragListener;
import com.design.library.listener.OnItemSwipeListener;

import java.util.Collections;
import java.util.List;

/**
 * Adds drag-to-reorder and swipe-to-remove to BaseQuickAdapter rows through an ItemTouchHelper.
 * enableDrag or enableDragWithOptions stores the helper and builds either a long-click or a touch
 * listener. bindViewHolder then tags each data row's handle view, or the whole row, with its
 * holder and attaches that listener, so a gesture starts a drag on the right holder. The drag and
 * swipe hooks convert adapter positions to data positions by removing the header count and reorder
 * or remove mData. They report to the optional listeners only while the matching feature is
 * enabled.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends
        BaseQuickAdapter {
    protected View.OnLongClickListener longClickListener;
    protected View.OnTouchListener touchListener;
    protected ItemTouchHelper itemTouchHelper;

    /**
     * Used by enableDrag as the drag view id; 0 means there is no handle, so the whole row is
     * tagged and gets the long-click listener.
     */
    private static final int DEFAULT_DRAG_FLAG = 0;

    private static final String helperMismatchMessage = "Item drag and item swipe should pass the same ItemTouchHelper";

    /**
     * if you need drag any view
     */
    protected int dragViewId = 0;

    protected boolean dragEnabled = false;
    protected boolean swipeEnabled = false;
    protected boolean dragOnLongPress = true;

    protected OnItemDragListener dragListener;
    protected OnItemSwipeListener swipeListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Routes RecyclerView's bind call through bindViewHolder, with the holder cast to K, so
        // the drag wiring below runs on every bind.
        bindViewHolder((K) viewHolder, position);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, int position) {
        super.bindViewHolder(helper, position);

        // Rows are skipped when no helper is set, drag is off, or the row is a loading, header,
        // empty or footer row, so only data rows get drag wiring.
        int viewType = helper.getItemViewType();

        // header, footer, empty and load-more rows are not draggable
        if (itemTouchHelper == null
                || !dragEnabled
                || viewType == LOADING_VIEW
                || viewType == HEADER_VIEW
                || viewType == EMPTY_VIEW
                || viewType == FOOTER_VIEW) {
            return;
        }

        // With a handle id, only that view starts drags; if the lookup gives null, the row gets no
        // wiring.
        if (dragViewId != 0) {
            View dragView = helper.getView(dragViewId);
            if (dragView != null) {
                // The listeners are shared by all rows, so the holder is stored in the view's tag
                // and read back to know which holder to pass to startDrag.
                dragView.setTag(R.id.BaseQuickAdapter_viewholder_support, helper);
                if (dragOnLongPress) {
                    dragView.setOnLongClickListener(longClickListener);
                } else {
                    dragView.setOnTouchListener(touchListener);
                }
            }
        } else {
            helper.itemView.setTag(R.id.BaseQuickAdapter_viewholder_support, helper);
            helper.itemView.setOnLongClickListener(longClickListener);
        }
    }

    /**
     * if you need drag any view
     *
     * @param dragViewId the dragged view.
     */
    public void setDragViewId(int dragViewId) {
        this.dragViewId = dragViewId;
    }

    /**
     * Set long press or click to start dragging.
     *
     * @param dragOnLongPress dragging when press or click.Default is long press.
     */
    public void setDragOnLongPress(boolean dragOnLongPress) {
        // Builds exactly one listener and nulls the other. Rows bound after this call get the new
        // behaviour, while rows already bound keep their old listener until they are rebound.
        this.dragOnLongPress = dragOnLongPress;
        if (this.dragOnLongPress) {
            touchListener = null;
            longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemTouchHelper != null && dragEnabled) {
                        itemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id
                                .BaseQuickAdapter_viewholder_support));
                    }
                    // The long press is always consumed, even while dragging is off.
                    return true;
                }
            };
        } else {
            touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touch mode starts the drag on finger down and consumes only that event;
                    // other actions return false and fall through to the view's own handling.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        if (!dragOnLongPress) {
                            if (itemTouchHelper != null && dragEnabled) {
                                itemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id
                                        .BaseQuickAdapter_viewholder_support));
                            }
                            return true;
                        }
                    }
                    return false;
                }
            };
            longClickListener = null;
        }
    }

    /**
     * this method is to open the drag, default is disabled drag.
     *
     * @param itemTouchHelper ItemTouchHelper.
     */
    public void enableDrag(@NonNull ItemTouchHelper itemTouchHelper) {
        enableDragWithOptions(itemTouchHelper, DEFAULT_DRAG_FLAG, true);
    }

    public void enableDragWithOptions(@NonNull ItemTouchHelper itemTouchHelper, int dragViewId, boolean longPressDragEnabled) {
        // The flag and helper are set before the listeners are built, and the listeners check both
        // again each time an event arrives.
        this.dragEnabled = true;
        this.itemTouchHelper = itemTouchHelper;
        this.setDragViewId(dragViewId);
        this.setDragOnLongPress(longPressDragEnabled);
    }

    /**
     * this method is to turn off the dragging
     */
    public void disableDrag() {
        // Listeners stay attached to bound rows, but they re-check the helper and the flag on each
        // event, so no new drag starts after this call.
        this.dragEnabled = false;
        this.itemTouchHelper = null;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * this method is to open the swipe, default is disabled swipe
     */
    public void enableSwipe() {
        this.swipeEnabled = true;
    }

    public void disableSwipe() {
        this.swipeEnabled = false;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        dragListener = listener;
    }

    public int getDataPosition(RecyclerView.ViewHolder item) {
        // For example, adapter position 5 with 2 header views is data index 3; a holder no longer
        // in the adapter has position -1 and gives a negative index.
        return item.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void notifyDragStart(RecyclerView.ViewHolder holder) {
        if (dragListener == null || !dragEnabled) {
            return;
        }
        dragListener.onItemDragStart(holder, getDataPosition(holder));
    }

    public void moveItem(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int sourcePosition = getDataPosition(source);
        int targetPosition = getDataPosition(target);
        // Moves by adjacent swaps so the items in between shift one step. Dragging data index 1 to
        // 4 swaps 1-2, 2-3 and 3-4, leaving the old item 1 at index 4 and old items 2 to 4 at
        // indexes 1 to 3.
        if (sourcePosition < targetPosition) {
            for (int i = sourcePosition; i < targetPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = sourcePosition; i > targetPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        // notifyItemMoved takes adapter positions, which include headers, unlike the data indexes
        // used for the swaps.
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());

        if (dragListener == null || !dragEnabled) {
            return;
        }
        // The listener receives the data positions computed before the swaps.
        dragListener.onItemDragMoving(source, sourcePosition, target, targetPosition);
    }

    public void notifyDragEnd(RecyclerView.ViewHolder holder) {
        if (dragListener == null || !dragEnabled) {
            return;
        }
        dragListener.onItemDragEnd(holder, getDataPosition(holder));
    }

    public void setOnItemSwipeListener(OnItemSwipeListener listener) {
        swipeListener = listener;
    }

    public void notifySwipeStart(RecyclerView.ViewHolder holder) {
        if (swipeListener == null || !swipeEnabled) {
            return;
        }
        swipeListener.onItemSwipeStart(holder, getDataPosition(holder));
    }

    public void notifySwipeMoved(RecyclerView.ViewHolder holder) {
        if (swipeListener == null || !swipeEnabled) {
            return;
        }
        swipeListener.onItemSwipeMoved(holder, getDataPosition(holder));
    }

    public void removeSwipedItem(RecyclerView.ViewHolder holder) {
        // The listener hears about the swipe before the item is removed; the removal itself
        // happens even when swipe is disabled or no listener is set.
        if (swipeListener != null && swipeEnabled) {
            swipeListener.onItemSwiped(holder, getDataPosition(holder));
        }
        int pos = getDataPosition(holder);
        mData.remove(pos);
        // The adapter position is used here so header rows are counted in the notified position.
        notifyItemRemoved(holder.getAdapterPosition());
    }

    public void onItemSwipeDraw(Canvas canvas, RecyclerView.ViewHolder source, float dX, float dY,
                                boolean isCurrentlyActive) {
        if (swipeListener == null || !swipeEnabled) {
            return;
        }
        swipeListener.onItemSwipeDraw(canvas, source, dX, dY, isCurrentlyActive);
    }
}
