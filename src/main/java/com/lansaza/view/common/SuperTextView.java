/*
 * Builds a horizontal row in the constructor with three children in a fixed order: a hidden icon,
 * a left text that takes the spare width, and a right text sized to its content. Each setter
 * changes one child and returns the view, so calls can be chained.
 */
package com.lansaza.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * One-line row: an optional icon and a text on the left, a text on the right. The texts and the
 * icon can be given in the layout (sLeftTextString, sRightTextString, sLeftIconRes) or set in
 * code.
 */
public class SuperTextView extends LinearLayout {

    private final ImageView leftIconView;
    private final TextView leftTextView;
    private final TextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // An 8dp gap in pixels, used as the icon's right margin.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        leftIconView = new ImageView(context);
        // The icon starts hidden so a row without one keeps no empty slot; setLeftIcon shows it.
        leftIconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = gap;
        addView(leftIconView, iconParams);

        leftTextView = new TextView(context);
        leftTextView.setTextColor(Color.parseColor("#FF333333"));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the left text take all the space the icon and right text
        // leave, which pushes the right text to the end.
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.parseColor("#FF999999"));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setGravity(Gravity.END);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SuperTextView setLeftString(String text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(String text) {
        rightTextView.setText(text);
        return this;
    }

    /**
     * Shows the drawable resource left of the text (0 hides the icon).
     */
    public SuperTextView setLeftIcon(int resId) {
        if (resId == 0) {
            // Clearing the drawable and hiding the view with GONE removes both the image and its
            // margin from the row.
            leftIconView.setImageDrawable(null);
            leftIconView.setVisibility(View.GONE);
        } else {
            leftIconView.setImageResource(resId);
            leftIconView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
