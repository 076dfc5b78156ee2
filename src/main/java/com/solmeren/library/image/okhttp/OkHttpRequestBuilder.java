package com.solmeren.library.image.okhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.q.d.l;
import com.bumptech.glide.r.g_2;

/**
 * Re-declares inherited builder methods with this class as the return type, so chains stay
 * OkHttpRequestBuilder. Each cast holds only while the superclass returns this instance or a copy
 * of the same runtime class.
 */
public class OkHttpRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    /**
     * Package-private, so instances come from OkHttpRequestManager.
     */
    OkHttpRequestBuilder(com.bumptech.glide.c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> F() {
        return (OkHttpRequestBuilder<TranscodeType>) super.F();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> G() {
        return (OkHttpRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> H() {
        return (OkHttpRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> c(int value) {
        return (OkHttpRequestBuilder<TranscodeType>) super.c(value);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> b(boolean isThumbnailRequestAllowed) {
        return (OkHttpRequestBuilder<TranscodeType>) super.b(isThumbnailRequestAllowed);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(com.bumptech.glide.load.o.j_2 strategy) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(h_2 priority) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(Drawable errorPlaceholder) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(errorPlaceholder);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(int errorId) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(errorId);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(boolean onlyRetrieveFromCache) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(onlyRetrieveFromCache);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(int overrideWidth, int overrideHeight) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(overrideWidth, overrideHeight);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(com.bumptech.glide.load.g_2 key) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public <Y> OkHttpRequestBuilder<TranscodeType> a(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(decodeClass);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(l diskCacheStrategy) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(m<Bitmap> transformation) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(com.bumptech.glide.r.a_2<?> requestOptions) {
        return (OkHttpRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(g_2<TranscodeType> transitionOptions) {
        // Returns this rather than the superclass result. The same holds for the model setters
        // below.
        super.a(transitionOptions);
        return this;
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> a(Uri uri) {
        super.a(uri);
        return this;
    }

    /**
     * The cast keeps the caller's TranscodeType. Because of erasure it is not checked at runtime
     * against what the request decodes.
     */
    public OkHttpRequestBuilder<TranscodeType> asGifRequest() {
        return (OkHttpRequestBuilder<TranscodeType>) super.d();
    }

    public OkHttpRequestBuilder<TranscodeType> asFileRequest() {
        return (OkHttpRequestBuilder<TranscodeType>) super.c();
    }

    public OkHttpRequestBuilder<TranscodeType> asDrawableRequest() {
        return (OkHttpRequestBuilder<TranscodeType>) super.b();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> clone() {
        // Relies on the superclass clone keeping the runtime class; otherwise the cast throws.
        return (OkHttpRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> b(g_2<TranscodeType> transitionOptions) {
        return (OkHttpRequestBuilder<TranscodeType>) super.b(transitionOptions);
    }
}
