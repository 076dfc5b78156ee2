/*
 * Implements ImagePreviewer.Loader by passing the URI's string form to ImageManager's display, so
 * the previewer shows pictures through the app's image loader.
 */
package com.solmeren.merchant.widget.preview;

import android.net.Uri;
import android.widget.ImageView;

import com.solmeren.library.imageloader.ImageManager;

/**
 * The previewer's loader: pictures come through the app's ImageManager.
 */
public class ImageLoaderFactory implements ImagePreviewer.Loader {

    @Override
    public void load(Uri uri, ImageView imageView) {
        ImageManager.getInstance().display(uri.toString(), imageView);
    }
}
