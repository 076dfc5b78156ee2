// Stand-in for youth Banner 1.4's ImageLoader: the app's way of putting one banner image into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /**
     * The library's ImageLoader also offers createImageView, which its Banner uses to make each
     * page's view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
