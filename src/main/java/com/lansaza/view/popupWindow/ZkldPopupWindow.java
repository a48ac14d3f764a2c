/*
 * Wraps PopupWindow as a focusable popup on a transparent background that a touch outside closes.
 * It is built only through Builder, which first detaches the content view from any parent.
 * showAtAnchorView first resolves MATCH_PARENT and WRAP_CONTENT sizes to pixels. It then turns the
 * two gravity codes into x and y offsets from the anchor's bottom-left corner, which is where
 * showAsDropDown places a popup with no offset.
 */
package com.lansaza.view.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup window placed relative to an anchor view. The vertical gravity puts it
 * CENTER (0), ABOVE (1), BELOW (2), ALIGN_TOP (3) or ALIGN_BOTTOM (4) of the anchor; the horizontal
 * gravity CENTER (0), LEFT (1), RIGHT (2), ALIGN_LEFT (3) or ALIGN_RIGHT (4) of it. A touch outside
 * closes it.
 */
public class ZkldPopupWindow extends PopupWindow {

    private static final int CENTER = 0;
    private static final int ABOVE = 1;
    private static final int BELOW = 2;
    /**
     * The horizontal codes reuse the vertical values 1 to 4. Which switch reads a code decides
     * what it means.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int ALIGN_TOP = 3;
    private static final int ALIGN_BOTTOM = 4;
    private static final int ALIGN_LEFT = 3;
    private static final int ALIGN_RIGHT = 4;

    private ZkldPopupWindow(View contentView, int width, int height) {
        // The true argument makes the popup focusable.
        super(contentView, width, height, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the popup at the given gravities of the anchor, moved further by x and y pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        View content = getContentView();
        int popupWidth = getWidth();
        int popupHeight = getHeight();
        // Negative sizes are the LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT (-2).
        // Measuring unbounded yields the content's natural size for the WRAP_CONTENT case.
        if (popupWidth < 0 || popupHeight < 0) {
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        if (popupWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT is taken as the full width of the anchor's root view.
            popupWidth = anchor.getRootView().getWidth();
        } else if (popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            popupWidth = content.getMeasuredWidth();
        }
        if (popupHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupHeight = anchor.getRootView().getHeight();
        } else if (popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            popupHeight = content.getMeasuredHeight();
        }
        // Codes outside the listed values fall into the default branches, which means BELOW and
        // ALIGN_LEFT.
        switch (yGravity) {
            case ABOVE:
                // Offsets start at the anchor's bottom edge. With an anchor 40 high, a popup 100
                // high and y of 0, y becomes -140, so the popup ends at the anchor's top.
                y -= anchor.getHeight() + popupHeight;
                break;
            case ALIGN_BOTTOM:
                y -= popupHeight;
                break;
            case CENTER:
                // With anchor 40 and popup 100, y becomes -70, which puts the popup's middle on
                // the anchor's middle. The integer halves can be a pixel off for odd sizes.
                y -= anchor.getHeight() / 2 + popupHeight / 2;
                break;
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default: // BELOW: where showAsDropDown puts it
                break;
        }
        switch (xGravity) {
            case LEFT:
                x -= popupWidth;
                break;
            case ALIGN_RIGHT:
                // With a popup 200 wide and an anchor 80 wide, x drops by 120, so the two right
                // edges line up.
                x -= popupWidth - anchor.getWidth();
                break;
            case CENTER:
                // With anchor 80 and popup 200, x becomes 40 - 100 = -60, which centres the popup
                // horizontally on the anchor.
                x += anchor.getWidth() / 2 - popupWidth / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            default: // ALIGN_LEFT: where showAsDropDown puts it
                break;
        }
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    /**
     * Same placement with no extra pixel shift.
     */
    public void showAtAnchor(View anchor, int yGravity, int xGravity) { showAtAnchorView(anchor, yGravity, xGravity, 0, 0); }

    /**
     * Builds a popup around a content view (wrap_content in both directions unless setSize says
     * otherwise).
     */
    public static class Builder {
        private final Context context;
        private final View contentView;
        /**
         * setSize may pass pixel sizes or these LayoutParams constants; showAtAnchorView resolves
         * the constants when it shows the popup.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        private Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
        }

        public static Builder create(Context context, View contentView) {
            return new Builder(context, contentView);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public ZkldPopupWindow build() {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // A view can belong to only one parent, so it is detached here before the popup window
            // takes it as content.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            if (params != null) {
                contentView.setLayoutParams(params);
            }
            return new ZkldPopupWindow(contentView, width, height);
        }
    }
}
