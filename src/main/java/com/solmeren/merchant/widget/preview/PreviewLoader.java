package com.solmeren.merchant.widget.preview;

/**
 * The previewer's loader under the name the registration screen uses.
 */
public class PreviewLoader extends ImageLoaderFactory {
}
