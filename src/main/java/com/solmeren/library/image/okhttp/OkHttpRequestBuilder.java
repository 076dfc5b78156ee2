/*
 * Narrows the return types of Glide's RequestBuilder so that option calls chained after an
 * OkHttpRequestManager keep returning OkHttpRequestBuilder. Most overrides call the superclass
 * method and cast its result; the cast throws ClassCastException unless that result's runtime
 * class is this class or a subclass of it. addListener and the three load overloads instead call
 * the superclass for its effect and return this instance. The constructor is package-private, so
 * builders are made inside this package, as OkHttpRequestManager.as does.
 */
package com.solmeren.library.image.okhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class OkHttpRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    OkHttpRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The optional variants apply the scaling only to resource types Glide can transform and skip
     * the others instead of failing.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (OkHttpRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> optionalCenterInside() {
        return (OkHttpRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> optionalFitCenter() {
        return (OkHttpRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Takes a drawable resource id that is shown while the load is running.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> placeholder(int value) {
        return (OkHttpRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    /**
     * The boolean goes to the superclass unchanged as its skip flag; true bypasses the memory
     * cache for this load.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> skipMemoryCache(boolean isThumbnailRequestAllowed) {
        return (OkHttpRequestBuilder<TranscodeType>) super.skipMemoryCache(isThumbnailRequestAllowed);
    }

    /**
     * Scales the target size, so 0.5 on a 200 by 100 target loads at 100 by 50.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (OkHttpRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (OkHttpRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> priority(Priority priority) {
        return (OkHttpRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Drawable shown when the load fails; the overload below takes a resource id instead.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> error(Drawable errorPlaceholder) {
        return (OkHttpRequestBuilder<TranscodeType>) super.error(errorPlaceholder);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> error(int errorId) {
        return (OkHttpRequestBuilder<TranscodeType>) super.error(errorId);
    }

    /**
     * When true, the load fails rather than fetching anything if the resource is not already
     * cached.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (OkHttpRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Fixes the load size in pixels instead of taking it from the target.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (OkHttpRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    /**
     * The key is mixed into cache keys, so changing it forces a fresh load for the same model.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (OkHttpRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public <Y> OkHttpRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (OkHttpRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (OkHttpRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    /**
     * Chooses how the decoder reduces a large source image to the requested size.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> downsample(DownsampleStrategy diskCacheStrategy) {
        return (OkHttpRequestBuilder<TranscodeType>) super.downsample(diskCacheStrategy);
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (OkHttpRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Copies the fields set in requestOptions over this builder's options; fields left unset there
     * keep their current values.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (OkHttpRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * The superclass result is dropped and this is returned. Listeners added here accumulate,
     * whereas listener below replaces any that are already set.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> transitionOptions) {
        super.addListener(transitionOptions);
        return this;
    }

    /**
     * Returning this after super.load keeps the chain typed as OkHttpRequestBuilder whatever the
     * superclass returns.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }

    /**
     * Changes only the scaling, to fitCenter; the transcode type stays the TranscodeType this
     * builder was created with, and the two methods below likewise apply centerInside and
     * centerCrop.
     */
    public OkHttpRequestBuilder<TranscodeType> asGifRequest() {
        return (OkHttpRequestBuilder<TranscodeType>) super.fitCenter();
    }

    public OkHttpRequestBuilder<TranscodeType> asFileRequest() {
        return (OkHttpRequestBuilder<TranscodeType>) super.centerInside();
    }

    public OkHttpRequestBuilder<TranscodeType> asDrawableRequest() {
        return (OkHttpRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * The cast needs the copy from super.clone to keep this runtime class.
     */
    @Override
    public OkHttpRequestBuilder<TranscodeType> clone() {
        return (OkHttpRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public OkHttpRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> transitionOptions) {
        return (OkHttpRequestBuilder<TranscodeType>) super.listener(transitionOptions);
    }
}
