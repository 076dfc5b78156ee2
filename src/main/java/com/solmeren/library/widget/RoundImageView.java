/*
 * onDraw clips the image to a circle whose radius is half the shorter side, centred in the view,
 * then draws the ring on top when borderWidth is above zero. Image loading is handed to the
 * ImageManager singleton.
 */
package com.solmeren.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solmeren.library.imageloader.ImageManager;

/**
 * ImageView drawn as a circle (the avatars), with an optional ring around it.
 */
public class RoundImageView extends ImageView {
    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Mirrors the stroke width so that onDraw can skip the ring when it is 0.
     */
    private int borderWidth;

    public RoundImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The ring's width in pixels; 0 draws no ring.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    /**
     * The ring's colour, a colour value.
     */
    public void setBorderColorId(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Loads the picture at url into the view.
     */
    public void setNetImage(String url) {
        ImageManager.getInstance().display(url, this);
    }

    public void loadImage(String url, int loadingResId, int errorResId) {
        ImageManager.getInstance().display(url, this, loadingResId, errorResId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore keep the clip from reaching anything drawn afterwards.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The stroke is centred on its path, so the path sits half a width inside the edge: a
            // 100-pixel view with border 4 gives radius 50, a path at 48 and a ring from 46 to 50.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - borderWidth / 2f, borderPaint);
        }
    }
}
