/*
 * Result callback for bitmap loads; GlideImageLoader reports failures with a null exception.
 */
package com.solmeren.library.imageloader;

import android.graphics.Bitmap;

public interface BitmapCallback {
    
    void onSuccess(Bitmap bitmap);
    void onFailure(Exception e);
}
