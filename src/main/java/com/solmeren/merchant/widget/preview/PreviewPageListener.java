/*
 * Base class with an empty onPageSelected that receives the new page's index and URI; subclasses
 * override it.
 */
package com.solmeren.merchant.widget.preview;

import android.net.Uri;

/**
 * Told which picture an ImagePreviewer pages to; does nothing unless overridden.
 */
public class PreviewPageListener {

    public void onPageSelected(int position, Uri uri) {
    }
}
