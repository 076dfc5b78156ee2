package com.solmeren.merchant.widget.preview;

/**
 * The callback that ImagePreviewer.setCallback takes: told when the preview opens and closes.
 */
public class ImagePreviewCallback extends PreviewStateListener {
}
