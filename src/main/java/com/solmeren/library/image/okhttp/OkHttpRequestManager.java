package com.solmeren.library.image.okhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m;

import java.io.File;

/**
 * Request manager whose builders are all OkHttpRequestBuilder instances. GlideHelper.with and the
 * casts below depend on that.
 */
public class OkHttpRequestManager extends k_2 {
    public OkHttpRequestManager(com.bumptech.glide.c_2 glide, h_2 lifecycle, m requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    protected void a(com.bumptech.glide.r.h_2 toSet) {
        // Options of any other class are copied into a new OkHttpRequestOptions, so the stored
        // options are always of this type.
        if (toSet instanceof OkHttpRequestOptions) {
            super.a(toSet);
        } else {
            super.a(new OkHttpRequestOptions().a(toSet));
        }
    }

    @Override
    public <ResourceType> OkHttpRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        // Every builder made for a resource class is an OkHttpRequestBuilder, which keeps the
        // casts in the overrides below valid.
        return new OkHttpRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public OkHttpRequestBuilder<Bitmap> a() {
        return (OkHttpRequestBuilder<Bitmap>) super.a();
    }

    @Override
    public OkHttpRequestBuilder<Drawable> b() {
        return (OkHttpRequestBuilder<Drawable>) super.b();
    }

    @Override
    public OkHttpRequestBuilder<File> c() {
        return (OkHttpRequestBuilder<File>) super.c();
    }

    @Override
    public OkHttpRequestBuilder<com.bumptech.glide.load.q.h.c_2> d() {
        return (OkHttpRequestBuilder<com.bumptech.glide.load.q.h.c_2>) super.d();
    }

    @Override
    public OkHttpRequestBuilder<Drawable> a(String string) {
        return (OkHttpRequestBuilder<Drawable>) super.a(string);
    }

    @Override
    public OkHttpRequestBuilder<Drawable> a(Uri uri) {
        return (OkHttpRequestBuilder<Drawable>) super.a(uri);
    }

    @Override
    public OkHttpRequestBuilder<Drawable> a(Object object) {
        return (OkHttpRequestBuilder<Drawable>) super.a(object);
    }
}
