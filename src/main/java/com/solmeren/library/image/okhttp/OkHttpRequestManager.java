/*
 * Glide RequestManager whose builders and default options use the OkHttp-named subclasses. as
 * creates OkHttpRequestBuilder instances. The asBitmap, asDrawable, asFile, asGif and load
 * overrides cast what the superclass returns, and that cast holds only if the superclass builds
 * its builder through as. setRequestOptions makes sure the options handed to the superclass from
 * here are an OkHttpRequestOptions.
 */
package com.solmeren.library.image.okhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public class OkHttpRequestManager extends RequestManager {
    public OkHttpRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet) {
        // An OkHttpRequestOptions passes through unchanged. Any other RequestOptions, for example
        // one with centerCrop and a placeholder, is copied into a fresh OkHttpRequestOptions by
        // apply, which keeps both settings.
        if (toSet instanceof OkHttpRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new OkHttpRequestOptions().apply(toSet));
        }
    }

    @Override
    public <ResourceType> OkHttpRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passing this manager ties requests started from the builder to this manager's lifecycle.
        return new OkHttpRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public OkHttpRequestBuilder<Bitmap> asBitmap() {
        return (OkHttpRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public OkHttpRequestBuilder<Drawable> asDrawable() {
        return (OkHttpRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public OkHttpRequestBuilder<File> asFile() {
        return (OkHttpRequestBuilder<File>) super.asFile();
    }

    @Override
    public OkHttpRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (OkHttpRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    public OkHttpRequestBuilder<Drawable> load(String string) {
        return (OkHttpRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public OkHttpRequestBuilder<Drawable> load(Uri uri) {
        return (OkHttpRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public OkHttpRequestBuilder<Drawable> load(Object object) {
        return (OkHttpRequestBuilder<Drawable>) super.load(object);
    }
}
