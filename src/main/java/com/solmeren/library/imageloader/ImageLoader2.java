/*
 * Image-loading contract used by ImageManager. It offers one bitmap fetch with a callback, plus
 * display calls that load a uri into an ImageView with loading and error resource ids and a target
 * width and height. The display variants differ only in scaling and corner rounding. In
 * GlideImageLoader a zero width or height means no fixed size.
 */
package com.solmeren.library.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader2 {
    
    void loadBitmap(Context context, String uri, BitmapCallback callback);
    
    void showDefault(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height);
    
    void showLocalOrDefault(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height);
    
    void showFallback(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height);
    
    void showCenterCrop(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height);
    
    void showTransformed(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height, int cornerRadius);
    
    void showTopTransformed(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height, int cornerRadius);
}
