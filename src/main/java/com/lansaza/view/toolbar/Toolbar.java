/*
 * Builds its three children in code inside a RelativeLayout: an image button pinned left, a
 * single-line title centred in the bar, and a text action pinned right, each vertically centred.
 * Each child's click listener calls report with that child's action constant. report forwards the
 * click to whatever listener setListener last stored. The getters hand out the children, so
 * callers set the icon, title and action text themselves.
 */
package com.lansaza.view.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansaza.view.R;

/**
 * Title bar of a screen: a back button on the left, a title in the centre and a text action on
 * the right. Clicks on them are reported to the OnTitleBarListener with an action code
 * (ACTION_LEFT_BUTTON = 2 for the back button).
 */
public class Toolbar extends RelativeLayout {

    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 3;
    private static final int ACTION_CENTER_TEXT = 9;

    /**
     * Told about clicks on the title bar's views.
     */
    public interface OnTitleBarListener {
        /**
         * action is one of the ACTION_ constants above; extra is always null when this class
         * reports a click.
         */
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    /**
     * May stay null; clicks are then dropped silently by report.
     */
    private OnTitleBarListener listener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp of padding widens the touch area of the back button and the right text beyond their
        // content.
        int padding = dp(12);
        setMinimumHeight(dp(48));
        // A background given through attrs has already been applied by the super constructor and
        // is kept; only a bar without one turns white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(R.drawable.ui_toolbar_back);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImageButton, leftParams);

        centerTextView = new TextView(context);
        centerTextView.setTextColor(Color.parseColor("#FF333333"));
        // Sized in sp so the title follows the user's font scale; single line keeps a long title
        // from growing the bar's height.
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setSingleLine(true);
        centerTextView.setGravity(Gravity.CENTER);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar with no rule relating it to the side views, so nothing keeps a
        // long title clear of the back button or the right text.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.parseColor("#FF666666"));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setPadding(padding, padding, padding, padding);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightTextView, rightParams);

        // All three children report through the same path, differing only in the action code they
        // pass.
        leftImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                report(v, ACTION_LEFT_BUTTON);
            }
        });
        centerTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                report(v, ACTION_CENTER_TEXT);
            }
        });
        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                report(v, ACTION_RIGHT_TEXT);
            }
        });
    }

    private void report(View v, int action) {
        if (listener != null) {
            listener.onClicked(v, action, null);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen density and truncates the result; 12dp at a
        // density of 2.5 gives 30px, and 48dp at 1.5 gives 72px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
