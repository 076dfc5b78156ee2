/*
 * Banner image loader that loads any path Glide accepts into the ImageView, rounding its corners
 * by 5 dp converted to pixels for the given context.
 */
package com.solmeren.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RoundedCorners roundedCorners = new RoundedCorners(DeviceUtils.dp2px(context, 5));
        com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(roundedCorners);
        com.bumptech.glide.Glide.with(context).load(path).apply(options).into(imageView);
    }
}
