package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One hot spot on a diagram, marking the part numbered sn. x, y, w and h are fractions of the
 * image size when x is below 1, else pixels. rect, rectF and isSelected are kept by the view.
 */
public class HotPoint implements Serializable {
    private String sn;
    private float x;
    private float y;
    private float w;
    private float h;

    public HotRect rect;
    public XRectF rectF;
    public boolean isSelected;

    public String getSn() {
        return sn;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getW() {
        return w;
    }

    public float getH() {
        return h;
    }
}
