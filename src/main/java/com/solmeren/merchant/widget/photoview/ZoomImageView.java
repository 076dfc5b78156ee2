/*
 * Displays an image through a matrix built from two parts. A base matrix fits the whole image,
 * centred, in the view, and a user matrix is changed by the pinch, double-tap and drag detectors.
 * Every change goes through apply, which concatenates the two matrices, pulls the result back on
 * screen and sets it as the image matrix. reset rebuilds the fit whenever the drawable or the view
 * size changes and drops the user's zoom. Pinch and setScale keep the zoom between 1 and 4, and
 * single taps are passed on to a ViewTapListener.
 */
package com.solmeren.merchant.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its image to the view and lets the user pinch or double-tap to zoom and drag
 * to pan. attacher holds the zoom state; imageWidth and imageHeight are the size of the image set.
 */
public class ZoomImageView extends ImageView {
    /**
     * The zoom bounds are relative to the fitted size, not to image pixels: 1 is the fit and 4 is
     * four times it.
     */
    private static final float MIN_SCALE = 1f;
    /**
     * The zoom a double-tap goes to from below it.
     */
    private static final float FOCUS_SCALE = 2f;
    private static final float MAX_SCALE = 4f;

    /**
     * Reached directly from outside, for example to set the tap listener.
     */
    public Attacher attacher;
    /**
     * These follow the drawable's intrinsic size and are 0 once the drawable is cleared.
     */
    protected int imageWidth;
    protected int imageHeight;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The MATRIX scale type makes the view draw with the matrix that apply sets; any other
        // scale type would place the image its own way.
        setScaleType(ScaleType.MATRIX);
        attacher = new Attacher(context);
        // Before layout the view is 0×0, so this leaves the base matrix as identity; onSizeChanged
        // fits the image once a size is known.
        attacher.reset();
    }

    public float getMinimumScale() {
        return MIN_SCALE;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageWidth = drawable == null ? 0 : drawable.getIntrinsicWidth();
        imageHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
        // The ImageView constructor may set a drawable before attacher exists.
        if (attacher != null) attacher.reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change, such as a rotation, refits the image and drops the user's zoom and pan.
        attacher.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event: the scale detector tracks pinches, and the gesture
        // detector handles taps, double-taps and drags.
        attacher.scaleDetector.onTouchEvent(event);
        attacher.gestureDetector.onTouchEvent(event);
        // While zoomed in, drags pan the image instead of paging an enclosing pager.
        if (getParent() != null) {
            // The pager is also held off while two or more fingers are down, so a pinch that
            // starts at zoom 1 is not taken as a page swipe.
            getParent().requestDisallowInterceptTouchEvent(attacher.getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * The zoom state: the base matrix fits the image in the view, the user matrix holds zoom and
     * pan on top of it.
     */
    public class Attacher {
        private final Matrix baseMatrix = new Matrix();
        private final Matrix userMatrix = new Matrix();
        private final Matrix drawMatrix = new Matrix();
        /**
         * Scratch array shared by getScale and getDisplayScale.
         */
        private final float[] values = new float[9];
        private ViewTapListener tapListener;
        final GestureDetector gestureDetector;
        final ScaleGestureDetector scaleDetector;

        Attacher(Context context) {
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true from onDown is what makes the detector go on to report taps
                    // and scrolls for this gesture.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (tapListener != null) tapListener.onViewTap(ZoomImageView.this, e.getX(), e.getY());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // For example, at zoom 1.5 the target is 2 and the factor is 2/1.5 ≈ 1.33; at
                    // zoom 2 or more the target is 1.
                    float target = getScale() < FOCUS_SCALE ? FOCUS_SCALE : MIN_SCALE;
                    scaleBy(target / getScale(), e.getX(), e.getY());
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // The distances are the previous position minus the current one, so negating
                    // them makes the image follow the finger. At zoom 1 the fitted image is no
                    // wider or taller than the view, so apply centres it again and a drag has no
                    // effect.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                    return true;
                }
            });
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    // For example, at zoom 3.5 a pinch factor of 1.5 would give 5.25; that is
                    // clamped to 4, so the factor applied is 4/3.5.
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                    scaleBy(target / getScale(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }

        public void setOnViewTapListener(ViewTapListener listener) {
            this.tapListener = listener;
        }

        /**
         * Fits the image again and drops any zoom and pan.
         */
        void reset() {
            baseMatrix.reset();
            userMatrix.reset();
            Drawable d = getDrawable();
            // With no intrinsic size (a colour drawable reports -1) or before layout, the base
            // matrix stays identity.
            if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
                // For example, a 2000×1000 image in a 1080×1920 view gives min(0.54, 1.92) = 0.54,
                // so it is drawn 1080×540 and moved down (1920 − 540) / 2 = 690.
                float scale = Math.min(getWidth() * 1f / d.getIntrinsicWidth(), getHeight() * 1f / d.getIntrinsicHeight());
                baseMatrix.setScale(scale, scale);
                baseMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2, (getHeight() - d.getIntrinsicHeight() * scale) / 2);
            }
            apply();
        }

        private void scaleBy(float factor, float focusX, float focusY) {
            // Scaling about the focus point keeps the image point under the fingers or the tap in
            // place.
            userMatrix.postScale(factor, factor, focusX, focusY);
            apply();
        }

        /**
         * Keeps the image on screen: centred on an axis where it is smaller than the view, else
         * with no gap at either edge.
         */
        private void apply() {
            drawMatrix.set(baseMatrix);
            // The user matrix is applied after the fit, so zoom and pan work in view coordinates.
            drawMatrix.postConcat(userMatrix);
            RectF rect = getDisplayRect();
            if (rect != null) {
                float dx = 0, dy = 0;
                // For example, an image drawn 2160 wide in a 1080 view with its left edge at 100
                // is shifted by −100; a drawing narrower than the view is centred instead.
                if (rect.width() <= getWidth()) dx = (getWidth() - rect.width()) / 2 - rect.left;
                else if (rect.left > 0) dx = -rect.left;
                else if (rect.right < getWidth()) dx = getWidth() - rect.right;
                if (rect.height() <= getHeight()) dy = (getHeight() - rect.height()) / 2 - rect.top;
                else if (rect.top > 0) dy = -rect.top;
                else if (rect.bottom < getHeight()) dy = getHeight() - rect.bottom;
                // The correction goes into the user matrix so the next gesture starts from the
                // corrected position, and drawMatrix is then rebuilt from it.
                userMatrix.postTranslate(dx, dy);
                drawMatrix.set(baseMatrix);
                drawMatrix.postConcat(userMatrix);
            }
            setImageMatrix(drawMatrix);
            invalidate();
        }

        /**
         * Where the image is drawn, in view coordinates; null without an image.
         */
        public RectF getDisplayRect() {
            Drawable d = getDrawable();
            if (d == null) return null;
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Only scales and translations are used here, so the mapped box is exactly the drawn
            // image.
            drawMatrix.mapRect(rect);
            return rect;
        }

        /**
         * View pixels per image pixel, fit and zoom together.
         */
        public float getDisplayScale() {
            drawMatrix.getValues(values);
            // This is the fit times the zoom; for example, a 0.54 fit at zoom 2 gives 1.08.
            return values[Matrix.MSCALE_X];
        }

        /**
         * The user's zoom over the fitted image; 1 when not zoomed.
         */
        public float getScale() {
            userMatrix.getValues(values);
            // The user matrix only ever gets uniform scales and translations, so its X scale is
            // the zoom.
            return values[Matrix.MSCALE_X];
        }

        public int getDrawableWidth() {
            Drawable d = getDrawable();
            return d == null ? 0 : d.getIntrinsicWidth();
        }

        public float getFocusScale() {
            return FOCUS_SCALE;
        }

        /**
         * Zooms about the view's centre to the given zoom. The change is made at once, animate or
         * not.
         */
        public void setScale(float scale, boolean animate) {
            // The target is clamped first, so asking for 10 zooms to 4.
            scaleBy(Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale)) / getScale(), getWidth() / 2f, getHeight() / 2f);
        }

        public void zoomTo(float scale) {
            setScale(scale, false);
        }

        /**
         * Pans so that the image's top-left corner lands at (x, y) in the view, as far as the
         * edges allow.
         */
        public void moveTo(float x, float y) {
            RectF rect = getDisplayRect();
            if (rect == null) return;
            // Moves by the gap between the current corner and the target; apply may then pull it
            // back, and at zoom 1 the image is always centred again.
            userMatrix.postTranslate(x - rect.left, y - rect.top);
            apply();
        }
    }
}
