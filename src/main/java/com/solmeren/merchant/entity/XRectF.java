package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * A hot spot's box in view coordinates, kept so that a tap can be matched to it.
 */
public class XRectF implements Serializable {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public XRectF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
