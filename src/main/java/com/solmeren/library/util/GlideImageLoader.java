package com.solmeren.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.q.d.w;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The corner size is given as 5 dp and converted to pixels for the current density, e.g.
        // 10 px at density 2.
        w roundedCorners = new w(DeviceUtils.dp2px(context, 5));
        com.bumptech.glide.r.h_2 options = com.bumptech.glide.r.h_2.b(roundedCorners);
        com.bumptech.glide.c_2.d(context).a(path).a(options).a(imageView);
    }
}
