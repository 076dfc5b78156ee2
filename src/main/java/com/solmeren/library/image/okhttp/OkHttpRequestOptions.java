package com.solmeren.library.image.okhttp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.l;
import com.bumptech.glide.r.h_2;

/**
 * Re-declares inherited option methods with this class as the return type, so chained calls keep
 * OkHttpRequestOptions. Each cast holds only while the superclass returns this instance or a copy
 * of the same runtime class.
 */
public final class OkHttpRequestOptions extends h_2 implements Cloneable {

    @Override
    public OkHttpRequestOptions F() {
        return (OkHttpRequestOptions) super.F();
    }

    @Override
    public OkHttpRequestOptions E() {
        // Returns this rather than the superclass result, so the chain stays on this instance.
        super.E();
        return this;
    }

    @Override
    public OkHttpRequestOptions G() {
        return (OkHttpRequestOptions) super.G();
    }

    @Override
    public OkHttpRequestOptions H() {
        return (OkHttpRequestOptions) super.H();
    }

    @Override
    public OkHttpRequestOptions c(int value) {
        return (OkHttpRequestOptions) super.c(value);
    }

    @Override
    public OkHttpRequestOptions d() {
        return (OkHttpRequestOptions) super.d();
    }

    @Override
    public OkHttpRequestOptions clone() {
        // Relies on the superclass clone keeping the runtime class; otherwise the cast throws.
        return (OkHttpRequestOptions) super.clone();
    }

    @Override
    public OkHttpRequestOptions b(boolean value) {
        return (OkHttpRequestOptions) super.b(value);
    }

    @Override
    public OkHttpRequestOptions b(int value) {
        return (OkHttpRequestOptions) super.b(value);
    }

    @Override
    public OkHttpRequestOptions b() {
        return (OkHttpRequestOptions) super.b();
    }

    @Override
    public OkHttpRequestOptions a(float sizeMultiplier) {
        return (OkHttpRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public OkHttpRequestOptions a(j_2 strategy) {
        return (OkHttpRequestOptions) super.a(strategy);
    }

    @Override
    public OkHttpRequestOptions a(com.bumptech.glide.h_2 priority) {
        return (OkHttpRequestOptions) super.a(priority);
    }

    @Override
    public OkHttpRequestOptions a(Drawable errorPlaceholder) {
        return (OkHttpRequestOptions) super.a(errorPlaceholder);
    }

    @Override
    public OkHttpRequestOptions a(int errorId) {
        return (OkHttpRequestOptions) super.a(errorId);
    }

    @Override
    public OkHttpRequestOptions a(boolean onlyRetrieveFromCache) {
        return (OkHttpRequestOptions) super.a(onlyRetrieveFromCache);
    }

    @Override
    public OkHttpRequestOptions a(int overrideWidth, int overrideHeight) {
        return (OkHttpRequestOptions) super.a(overrideWidth, overrideHeight);
    }

    @Override
    public OkHttpRequestOptions a(g_2 key) {
        return (OkHttpRequestOptions) super.a(key);
    }

    @Override
    public <Y> OkHttpRequestOptions a(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (OkHttpRequestOptions) super.a(option, value);
    }

    @Override
    public OkHttpRequestOptions a(Class<?> decodeClass) {
        return (OkHttpRequestOptions) super.a(decodeClass);
    }

    @Override
    public OkHttpRequestOptions a(l diskCacheStrategy) {
        return (OkHttpRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public OkHttpRequestOptions a(m<Bitmap> transformation) {
        return (OkHttpRequestOptions) super.a(transformation);
    }

    @Override
    public OkHttpRequestOptions a(com.bumptech.glide.r.a_2<?> requestOptions) {
        // Merging other options keeps this type. OkHttpRequestManager uses this to wrap options of
        // any other class.
        return (OkHttpRequestOptions) super.a(requestOptions);
    }

    @Override
    public OkHttpRequestOptions a() {
        return (OkHttpRequestOptions) super.a();
    }
}
