/*
 * Draws a ring progress. setValue clamps and stores the percentage, then asks for a redraw.
 * onMeasure falls back to 60dp when the size is not fixed. onDraw fits the largest ring into the
 * padded area and draws the track, the arc and the rounded label.
 */
package com.lansaza.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring showing a percentage: a grey track, an arc over value/100 of it from the top, clockwise,
 * and the value as "n%" in the middle.
 */
public class CircleProgress extends View {

    private static final float MAX_VALUE = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Starts at 0, which draws an empty arc and "0%"; set through setValue it stays within 0..100.
     */
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both ring paints use this width, so the arc lies exactly on the track.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#FFEEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FFFF6D00"));
        textPaint.setColor(Color.parseColor("#FF333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * The percentage shown, kept within 0..100.
     */
    public void setValue(float value) {
        // Example: 120 becomes 100 and -5 becomes 0.
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        // resolveSize uses the fallback under wrap_content, capped by an at-most bound, and the
        // given size under an exact one.
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the content area, so a non-square view still gets a
        // round ring centred in it.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float half = trackPaint.getStrokeWidth() / 2;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Pulling the radius in by half the stroke keeps the stroke inside the bounds; for
        // example, 60px of content with a 10px stroke gives a radius of 30 - 5 = 25.
        float radius = size / 2 - half;
        // When padding or the stroke leave no room, nothing is drawn.
        if (radius <= 0) {
            return;
        }
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // A start angle of -90 is twelve o'clock, and the sweep is the value's share of 360, so 25
        // sweeps 90 degrees.
        canvas.drawArc(arcBounds, -90, 360 * value / MAX_VALUE, false, arcPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text's vertical middle sits on cy.
        float baseline = cy - (metrics.ascent + metrics.descent) / 2;
        // Rounding shows whole percents, so 33.5 shows as "34%".
        canvas.drawText(Math.round(value) + "%", cx, baseline, textPaint);
    }
}
