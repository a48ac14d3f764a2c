package com.lansaza.view.scaleimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one (large) picture that can be zoomed with two fingers or a double tap and moved with
 * one finger. The scale stays between the scale that fits the whole picture in the view and
 * getMaxScale().
 */
public class RxScaleImageView extends View {

    private static final String TAG = "RxScaleImageView";

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private float maxScale = 2f;

    private Bitmap bitmap;
    private int orientation;
    /**
     * Current scale and the picture point shown at the view centre (picture pixels).
     */
    private float scale;
    private final PointF center = new PointF();
    /**
     * State asked for before the view had a size; applied at the first layout.
     */
    private ImageViewState pendingState;

    public RxScaleImageView(Context context) {
        this(context, null);
    }

    public RxScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAround(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (bitmap == null || scale <= 0) {
                    return false;
                }
                center.offset(distanceX / scale, distanceY / scale);
                keepInside();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float fit = minScale();
                zoomAround(scale < (fit + maxScale) / 2 ? maxScale : fit, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getMaxScale() {
        return maxScale;
    }

    /**
     * Shows the picture with the given scale, centre and rotation (state may be null: the whole
     * picture, centred).
     */
    public void setImage(ImageSource source, ImageViewState state) {
        bitmap = null;
        try (InputStream in = getContext().getAssets().open(source.getAssetName())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w(TAG, "cannot open asset " + source.getAssetName(), e);
        }
        orientation = state == null ? 0 : ((state.getOrientation() % 360) + 360) % 360;
        pendingState = state;
        if (getWidth() > 0 && getHeight() > 0) {
            applyState();
        }
        invalidate();
    }

    private void applyState() {
        if (bitmap == null) {
            return;
        }
        if (pendingState != null) {
            scale = pendingState.getScale();
            center.set(pendingState.getCenter());
        } else {
            scale = minScale();
            center.set(sourceWidth() / 2f, sourceHeight() / 2f);
        }
        pendingState = null;
        scale = Math.max(minScale(), Math.min(maxScale, scale));
        keepInside();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && (pendingState != null || scale <= 0)) {
            applyState();
        } else if (bitmap != null) {
            scale = Math.max(minScale(), Math.min(maxScale, scale));
            keepInside();
        }
    }

    /**
     * Picture size as shown (width and height swap when it is turned by 90 or 270 degrees).
     */
    private int sourceWidth() {
        return orientation == 90 || orientation == 270 ? bitmap.getHeight() : bitmap.getWidth();
    }

    private int sourceHeight() {
        return orientation == 90 || orientation == 270 ? bitmap.getWidth() : bitmap.getHeight();
    }

    private float minScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 0f;
        }
        return Math.min(maxScale, Math.min(getWidth() / (float) sourceWidth(), getHeight() / (float) sourceHeight()));
    }

    private void zoomAround(float newScale, float focusX, float focusY) {
        if (bitmap == null || scale <= 0) {
            return;
        }
        newScale = Math.max(minScale(), Math.min(maxScale, newScale));
        // Keep the picture point under the focus where it is on screen.
        float pointX = center.x + (focusX - getWidth() / 2f) / scale;
        float pointY = center.y + (focusY - getHeight() / 2f) / scale;
        scale = newScale;
        center.set(pointX - (focusX - getWidth() / 2f) / scale, pointY - (focusY - getHeight() / 2f) / scale);
        keepInside();
        invalidate();
    }

    /**
     * Keeps the view covered by the picture where the picture is larger than the view, and the
     * picture centred where it is smaller.
     */
    private void keepInside() {
        float halfWidth = getWidth() / 2f / scale;
        float halfHeight = getHeight() / 2f / scale;
        center.x = clampCenter(center.x, halfWidth, sourceWidth());
        center.y = clampCenter(center.y, halfHeight, sourceHeight());
    }

    private static float clampCenter(float value, float half, int size) {
        if (half * 2 >= size) {
            return size / 2f;
        }
        return Math.max(half, Math.min(size - half, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            handled = gestureDetector.onTouchEvent(event) || handled;
        }
        if (getParent() != null && event.getPointerCount() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || scale <= 0) {
            return;
        }
        matrix.reset();
        // Turn the picture about its own centre, then place the chosen point at the view centre.
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(orientation);
        matrix.postTranslate(sourceWidth() / 2f, sourceHeight() / 2f);
        matrix.postTranslate(-center.x, -center.y);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }
}
