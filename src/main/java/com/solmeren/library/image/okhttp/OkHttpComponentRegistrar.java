package com.solmeren.library.image.okhttp;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

public final class OkHttpComponentRegistrar extends com.bumptech.glide.module.LibraryGlideModule {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
        // Registers OkHttpModelLoader.Factory for GlideUrl models loaded as InputStream, so these loads
        // use the client from OkHttpHelper.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpModelLoader.Factory());
    }
}
