/*
 * Holds a hot spot's box as integer left, top, width and height, unlike XRectF, which keeps right
 * and bottom edges.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * A hot spot's box in image pixels.
 */
public class HotRect implements Serializable {
    public int left;
    public int top;
    public int width;
    public int height;

    public HotRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
