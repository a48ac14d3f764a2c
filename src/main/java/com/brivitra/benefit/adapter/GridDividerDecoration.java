/*
 * Draws the theme's listDivider drawable between the cells of a RecyclerView that uses a
 * GridLayoutManager. getItemOffsets reserves the divider's width to the right of each cell and its
 * height below it, and onDraw paints into those gaps, skipping the outer edge of the last row or
 * column.
 */
package com.brivitra.benefit.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Read once from the context theme in the constructor; its intrinsic width and height set both
     * the reserved gaps and the size of the drawn bars.
     */
    private Drawable divider;

    public GridDividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The layout manager is cast without a check, so any other manager throws
        // ClassCastException.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        //计算最后整行 或 最后一列的条目数
        int itemCount = state.getItemCount();
        int positionCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;

        // childCount counts only attached children. positionCount is the size of the last row or
        // column of all items, e.g. 7 items with span 3 gives 1, and 6 items gives 3.
        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildLayoutPosition(parent.getChildAt(i));
            //1 判断条目是否需要 画水平分割线
            boolean isDrawHorizontal;
            if (orientation == GridLayoutManager.VERTICAL) {  //罗列方式为垂直
                // Vertical grid with 7 items and span 3 gives positionCount 1, so only position 6
                // skips the bottom divider; with 6 items, positions 3 to 5 skip it.
                isDrawHorizontal = !(position >= itemCount - positionCount);   //条目不是最后一行 就画水平分割线
            } else {
                // In horizontal grids the bottom bar is skipped for every spanCount-th attached
                // child, counted by child index i; e.g. with span 2 it is skipped for i = 1, 3, 5.
                isDrawHorizontal = !((i + 1) % spanCount == 0);  //条目不是最后一行 就画水平分割线
            }

            //2 判断条目是否需要 画垂直分割线
            boolean isDrawVertical;
            if (orientation == GridLayoutManager.VERTICAL) {  //罗列方式为垂直
                // Vertical grid with span 3: children i = 2, 5, 8 skip the right divider.
                isDrawVertical = !((i + 1) % spanCount == 0);   //条目不是最后一列 就画垂直分割线
            } else {
                isDrawVertical = !(position >= itemCount - positionCount);  //条目不是最后一列 就画垂直分割线
            }


            if (isDrawHorizontal) {
                drawHorizontalDivider(c, parent, i);
            }
            if (isDrawVertical) {
                drawVerticalDivider(c, parent, i);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        int viewLayoutPosition = parent.getChildLayoutPosition(view);
        // A cell whose position + 1 is a multiple of spanCount gets no right gap in a vertical
        // grid and no bottom gap in a horizontal grid; e.g. span 3, position 2, vertical gets only
        // a bottom gap.
        if (orientation == GridLayoutManager.VERTICAL && (viewLayoutPosition + 1) % spanCount == 0) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else if (orientation == GridLayoutManager.HORIZONTAL && (viewLayoutPosition + 1) % spanCount == 0){
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    /**
     * The bar runs from the child's top down past its bottom by one divider height, so it also
     * fills the corner where the two gaps meet.
     */
    private void drawVerticalDivider(Canvas canvas, RecyclerView parent, int i) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top = child.getTop() - params.topMargin;
        int bottom = child.getBottom() + params.bottomMargin + divider.getIntrinsicHeight();

        int left = child.getRight() + params.rightMargin;
        int right = left + divider.getIntrinsicWidth();

        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    /**
     * The bar spans the child's width plus one divider width to the right, covering the corner gap
     * beside it.
     */
    private void drawHorizontalDivider(Canvas canvas, RecyclerView parent, int i) {
        View child = parent.getChildAt(i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();

        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();

        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }
}
