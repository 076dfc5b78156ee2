/*
 * Base class with empty onShow and onDismiss hooks; each receives the previewer that opened or
 * closed.
 */
package com.solmeren.merchant.widget.preview;

/**
 * Told when an ImagePreviewer opens and closes; does nothing unless overridden.
 */
public class PreviewStateListener {

    public void onShow(ImagePreviewer previewer) {
    }

    public void onDismiss(ImagePreviewer previewer) {
    }
}
