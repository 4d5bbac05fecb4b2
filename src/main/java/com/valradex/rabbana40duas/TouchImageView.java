package com.valradex.rabbana40duas;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A page image that starts fitted to the view, zooms with a pinch between fitted and MAX_ZOOM
 * times that, and pans with one finger while zoomed, always kept within its bounds.
 */
public class TouchImageView extends ImageView {

    /**
     * This is the upper bound of zoom; the lower bound is 1, the fitted size.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /** Zoom relative to the fitted image: 1 is fitted. */
    private float zoom = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so that zoom stays within 1 to MAX_ZOOM. At zoom 3 a raw factor
                // of 2 becomes 4/3, giving 4. At zoom 1.2 a factor of 0.5 becomes 1/1.2, giving 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                // Scaling about the fingers' focus keeps the point between them still.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                return true;
            }
        });
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // fit does nothing while the view has no size, so it runs again once the size is known.
        // Any size change also resets the zoom to fitted.
        fit();
    }

    /** Scales the whole image into the view and centres it. */
    private void fit() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    /** The image's rectangle on the view under the current matrix. */
    private RectF shown() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Centres the image on an axis where it is smaller than the view, else leaves no gap at its edges. */
    private void keepInBounds() {
        RectF rect = shown();
        matrix.postTranslate(correction(rect.left, rect.right, getWidth()),
                correction(rect.top, rect.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float correction(float start, float end, float size) {
        if (end - start <= size) {
            // Centres the image when it fits: size 100, start 10 and end 70 give 10, moving the
            // image to 20..80.
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        // Closes a gap at the far edge: size 100, start -50 and end 90 give 10.
        return end < size ? size - end : 0;
    }

    /** Tells the pager whether a drag that way should pan this image rather than turn the page. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null) {
            return false;
        }
        RectF rect = shown();
        // The 1 px margin absorbs rounding, so a fitted image still lets the pager turn.
        return direction < 0 ? rect.left < -1 : rect.right > getWidth() + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those handled below.
        scaleDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch belongs to the image: the pager must not take it as a page turn.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on dragging with the finger that stays down.
                int other = index == 0 ? 1 : 0;
                lastX = event.getX(other);
                lastY = event.getY(other);
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and outside a pinch. The last position is still
                // updated on every move, so a pan after a pinch starts without a jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && getDrawable() != null) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInBounds();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
