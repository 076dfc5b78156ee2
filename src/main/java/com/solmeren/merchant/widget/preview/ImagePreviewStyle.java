/*
 * Holds the preview's look; its only setting is the background colour, black unless changed.
 */
package com.solmeren.merchant.widget.preview;

import android.graphics.Color;

/**
 * How an ImagePreviewer looks.
 */
public class ImagePreviewStyle {
    public int backgroundColor = Color.BLACK;
}
