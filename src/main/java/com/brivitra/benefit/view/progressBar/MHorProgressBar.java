// Horizontal progress bar of the benefit home: a rounded track with a filled part that moves
// (animated) to the progress given to setDurProgress, reporting each step to an OnProgressListener.
package com.brivitra.benefit.view.progressBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The listener hears a start, each update and an end, both for an animated move and for a finger
 * drag.
 */
public class MHorProgressBar extends View {
    private static final float MAX_PROGRESS = 100f;
    /**
     * This is the time a move across the whole range takes, and shorter moves scale down: from 20
     * to 70 takes 50 / 100 × 1000 = 500 ms.
     */
    private static final long FULL_DURATION_MS = 1000L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rect is reused by onDraw for both the track and the fill, so drawing allocates nothing.
     */
    private final RectF rect = new RectF();

    /**
     * The value stays within 0..100 because only applyProgress writes it, always through clamp,
     * and it starts at 0.
     */
    private float progress;
    private boolean canTouch = true;
    private OnProgressListener progressListener;
    /**
     * This is the running move, if any; it is cancelled before a new move starts, on touch down,
     * and on detach.
     */
    private ValueAnimator animator;

    public MHorProgressBar(Context context) {
        this(context, null);
    }

    public MHorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MHorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#FFE5E5E5"));
        progressPaint.setColor(Color.parseColor("#FF017BFF"));
    }

    /** When false the bar only shows progress and ignores touches. */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public float getMaxProgress() {
        return MAX_PROGRESS;
    }

    /** Width available to the filled part, in pixels. */
    public float getRealProgressWidth() {
        // Padding wider than the view would give a negative width, so it floors at 0.
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    /** Moves the bar to the given progress (0..max, clamped), animated from where it stands. */
    public void setDurProgress(float durProgress) {
        final float target = clamp(durProgress);
        if (animator != null) {
            // Cancelling fires the old animator's onAnimationCancel and then its onAnimationEnd,
            // and its cancelled flag keeps that end from snapping to the old target or reporting
            // onProgressEnd.
            animator.cancel();
        }
        if (progressListener != null) {
            progressListener.setDurProgress(target);
            // The listener learns the target and the starting value before any update frame
            // arrives.
            progressListener.onProgressStart(progress);
        }
        // When the target equals the current progress, the duration is 0 and the animator ends at
        // once.
        long duration = (long) (FULL_DURATION_MS * Math.abs(target - progress) / MAX_PROGRESS);
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // On a normal end the exact target is applied once more, so both the bar and the
                // listener finish on it before onProgressEnd.
                if (!cancelled) {
                    applyProgress(target);
                    if (progressListener != null) {
                        progressListener.onProgressEnd(progress);
                    }
                }
            }
        });
        animator.start();
    }

    private void applyProgress(float value) {
        // Clamping again matters for touches, whose values can fall outside 0..100.
        progress = clamp(value);
        if (progressListener != null) {
            progressListener.onProgressUpdate(progress);
        }
        invalidate();
    }

    private float clamp(float value) {
        // NaN is checked first because Math.min would pass NaN through; otherwise -5 becomes 0 and
        // 130 becomes 100.
        if (Float.isNaN(value) || value < 0) {
            return 0;
        }
        return Math.min(value, MAX_PROGRESS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch || !isEnabled()) {
            // With touch off, the event gets View's default handling and progress stays put.
            return super.onTouchEvent(event);
        }
        float width = getRealProgressWidth();
        // A zero width would make the division below produce infinity or NaN, so the event is
        // consumed without moving.
        if (width <= 0) {
            return true;
        }
        // With left padding 10 and width 200, a touch at x = 110 gives (110 − 10) / 200 × 100 =
        // 50.
        float value = (event.getX() - getPaddingLeft()) / width * MAX_PROGRESS;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A running move is stopped so its frames do not override the finger.
                if (animator != null) {
                    animator.cancel();
                }
                if (progressListener != null) {
                    progressListener.onProgressStart(progress);
                }
                applyProgress(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                applyProgress(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL also takes the last x as the final value before the end is
                // reported.
                applyProgress(value);
                if (progressListener != null) {
                    progressListener.onProgressEnd(progress);
                }
                return true;
            default:
                // Other actions are consumed so the view keeps receiving the gesture.
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops frames from updating a detached view, and the cancelled flag means no
        // onProgressEnd follows.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = getRealProgressWidth();
        // Half the height as the corner radius gives the track and the fill rounded ends.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, left + width, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // With a width of 200 and a progress of 25, the fill is 200 × 25 / 100 = 50 px wide.
            rect.set(left, top, left + width * progress / MAX_PROGRESS, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
