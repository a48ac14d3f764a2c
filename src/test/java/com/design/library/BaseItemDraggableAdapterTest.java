/*
 * Builds a three-row RecyclerView on a Robolectric activity and wires an ItemTouchHelper whose
 * callback forwards drag start, move and swipe to the adapter. Positions are tracked by the
 * adapter's drag and swipe methods, which reorder or remove rows in the backing list. The
 * listeners' calls are logged in heard. The test forces a layout before each holder lookup,
 * because no real frame loop binds the rows.
 */
package com.design.library;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.library.listener.OnItemDragListener;
import com.design.library.listener.OnItemSwipeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Rows dragged by long press and swiped away, with the listeners told the data positions. */
@RunWith(RobolectricTestRunner.class)
public class BaseItemDraggableAdapterTest {
    /**
     * Each entry records one listener call, so the final string checks both the order and the
     * positions reported.
     */
    private final List<String> heard = new ArrayList<>();

    static class NameAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
        NameAdapter(List<String> data) {
            // simple_list_item_1's root is the text1 TextView that convert fills.
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            helper.setText(android.R.id.text1, (String) item);
        }
    }

    @Test
    public void longPressStartsTheDragAndMovesAndSwipesReachTheData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final List<String> names = new ArrayList<>(Arrays.asList("张三", "李四", "王五"));
        final NameAdapter adapter = new NameAdapter(names);
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // Rows drag up or down and swipe toward START.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) adapter.notifyDragStart(holder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                adapter.moveItem(source, target);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                adapter.removeSwipedItem(holder);
            }
        });
        helper.attachToRecyclerView(list);
        // Binding the helper to the adapter is what lets a long press on a row start the drag.
        adapter.enableDrag(helper);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                heard.add("drag " + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                heard.add("move " + from + "->" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            }
        });
        adapter.setOnItemSwipeListener(new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwipeMoved(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                heard.add("swiped " + pos);
            }

            @Override
            public void onItemSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The long press on row 1 starts the drag and logs "drag 1".
        holder(list, 1).itemView.performLongClick();
        // Moving position 0 to 2 turns [张三, 李四, 王五] into [李四, 王五, 张三] and logs "move 0->2".
        adapter.moveItem(holder(list, 0), holder(list, 2));
        assertEquals("[李四, 王五, 张三]", names.toString());

        // Swipe is not yet enabled here. From three rows, the two removals at position 1 leave
        // only 李四, yet heard gets just one "swiped 1", so only the call after enableSwipe reaches
        // the swipe listener.
        adapter.removeSwipedItem(holder(list, 1));
        adapter.enableSwipe();
        adapter.removeSwipedItem(holder(list, 1));
        assertEquals("[李四]", names.toString());
        assertEquals("[drag 1, move 0->2, swiped 1]", heard.toString());
    }

    /** The row's holder once the list has laid out the adapter's last changes. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Measuring and laying out makes the RecyclerView bind holders for the adapter's latest
        // data. 480×800 leaves room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }
}
