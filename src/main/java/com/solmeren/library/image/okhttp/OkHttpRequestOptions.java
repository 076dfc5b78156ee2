/*
 * Subclass of Glide's RequestOptions whose setters return OkHttpRequestOptions, so chained calls
 * keep the narrower type. Each override delegates to RequestOptions and casts the result, which
 * holds only while that result is this object or a copy with the same runtime class. lock instead
 * calls the superclass for its effect and returns this. OkHttpRequestManager wraps any plain
 * RequestOptions into one of these before storing it.
 */
package com.solmeren.library.image.okhttp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class OkHttpRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Optional variants apply the transformation only to resource types Glide can transform and
     * skip the rest instead of failing.
     */
    @Override
    public OkHttpRequestOptions optionalCenterCrop() {
        return (OkHttpRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Returning this keeps the locked instance as the one the caller holds. Glide rejects later
     * changes to locked options unless autoClone is set.
     */
    @Override
    public OkHttpRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public OkHttpRequestOptions optionalCenterInside() {
        return (OkHttpRequestOptions) super.optionalCenterInside();
    }

    @Override
    public OkHttpRequestOptions optionalFitCenter() {
        return (OkHttpRequestOptions) super.optionalFitCenter();
    }

    @Override
    public OkHttpRequestOptions placeholder(int value) {
        return (OkHttpRequestOptions) super.placeholder(value);
    }

    @Override
    public OkHttpRequestOptions fitCenter() {
        return (OkHttpRequestOptions) super.fitCenter();
    }

    /**
     * The class is final, so the cast needs the copy from super.clone to be exactly this type,
     * which Object.clone would preserve.
     */
    @Override
    public OkHttpRequestOptions clone() {
        return (OkHttpRequestOptions) super.clone();
    }

    @Override
    public OkHttpRequestOptions skipMemoryCache(boolean value) {
        return (OkHttpRequestOptions) super.skipMemoryCache(value);
    }

    /**
     * Single-size form: override(100) asks for a 100 by 100 pixel target.
     */
    @Override
    public OkHttpRequestOptions override(int value) {
        return (OkHttpRequestOptions) super.override(value);
    }

    @Override
    public OkHttpRequestOptions centerCrop() {
        return (OkHttpRequestOptions) super.centerCrop();
    }

    /**
     * Multiplies the target size, so 0.25 on a 400 by 400 target decodes at 100 by 100.
     */
    @Override
    public OkHttpRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (OkHttpRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public OkHttpRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (OkHttpRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public OkHttpRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (OkHttpRequestOptions) super.priority(priority);
    }

    @Override
    public OkHttpRequestOptions error(Drawable errorPlaceholder) {
        return (OkHttpRequestOptions) super.error(errorPlaceholder);
    }

    @Override
    public OkHttpRequestOptions error(int errorId) {
        return (OkHttpRequestOptions) super.error(errorId);
    }

    /**
     * When true, a load whose resource is not already cached fails instead of fetching.
     */
    @Override
    public OkHttpRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (OkHttpRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public OkHttpRequestOptions override(int overrideWidth, int overrideHeight) {
        return (OkHttpRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    /**
     * The key joins the cache key, so a new signature gives a fresh load for the same model.
     */
    @Override
    public OkHttpRequestOptions signature(Key key) {
        return (OkHttpRequestOptions) super.signature(key);
    }

    @Override
    public <Y> OkHttpRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (OkHttpRequestOptions) super.set(option, value);
    }

    @Override
    public OkHttpRequestOptions decode(Class<?> decodeClass) {
        return (OkHttpRequestOptions) super.decode(decodeClass);
    }

    @Override
    public OkHttpRequestOptions downsample(DownsampleStrategy diskCacheStrategy) {
        return (OkHttpRequestOptions) super.downsample(diskCacheStrategy);
    }

    @Override
    public OkHttpRequestOptions transform(Transformation<Bitmap> transformation) {
        return (OkHttpRequestOptions) super.transform(transformation);
    }

    /**
     * Fields set in requestOptions overwrite the same fields here, and unset ones leave current
     * values; a placeholder there replaces one here.
     */
    @Override
    public OkHttpRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (OkHttpRequestOptions) super.apply(requestOptions);
    }

    /**
     * With autoClone on, changing locked options works on a clone, so any setter may return a new
     * object; callers must keep the returned instance.
     */
    @Override
    public OkHttpRequestOptions autoClone() {
        return (OkHttpRequestOptions) super.autoClone();
    }
}
