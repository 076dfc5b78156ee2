package com.solmeren.library.image.okhttp;

import android.content.Context;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.p.g_2;

import java.io.InputStream;

public final class OkHttpComponentRegistrar extends com.bumptech.glide.p.d_2 {
    @Override
    public void a(Context context, com.bumptech.glide.c_2 glide, i_2 registry) {
        // Registers OkHttpModelLoader.Factory for g_2 models loaded as InputStream, so these loads
        // use the client from OkHttpHelper.
        registry.b(g_2.class, InputStream.class, new OkHttpModelLoader.Factory());
    }
}
