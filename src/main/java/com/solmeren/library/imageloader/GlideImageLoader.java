/*
 * Glide-backed ImageLoader2 that builds each display request through GlideHelper on the
 * ImageView's own context. It produces fit-center, center-crop or rounded-corner output. All view
 * paths share one sizing rule: a width or height of zero skips override, otherwise override fixes
 * both dimensions. The public methods forward to the private loaders. loadBitmap alone calls Glide
 * directly and hands its result to a callback target instead of a view.
 */
package com.solmeren.library.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solmeren.library.image.okhttp.GlideHelper;
import com.solmeren.library.util.RoundedTransformation;

import java.io.File;

public class GlideImageLoader implements ImageLoader2 {
    
    /**
     * Scales the image to fit inside the view and keeps its aspect ratio. The placeholder shows
     * while loading and the error resource on failure. The request binds to
     * imageView.getContext(), not to the context argument.
     */
    private void loadDefault(Context context, String url, ImageView imageView, int loadingResId, int errorResId, int width, int height) {
        // Either dimension at zero skips override: width 300 with height 0 leaves sizing to the
        // request's defaults, not 300 wide.
        if (width == 0 || height == 0) {
            com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                    .load(url)
                    .fitCenter()
                    .placeholder(loadingResId)
                    .error(errorResId)
                    .into(imageView);
        } else {
            com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                    .load(url)
                    .fitCenter()
                    .override(width, height)
                    .placeholder(loadingResId)
                    .error(errorResId)
                    .into(imageView);
        }
    }
    
    /**
     * Same branching as loadDefault, but centerCrop fills the view and trims the overflow instead
     * of fitting the whole image inside.
     */
    private void loadCenterCrop(Context context, String url, ImageView imageView, int loadingResId, int errorResId, int width, int height) {
        if (width == 0 || height == 0) {
            com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(loadingResId)
                    .error(errorResId)
                    .into(imageView);
        } else {
            com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .override(width, height)
                    .placeholder(loadingResId)
                    .error(errorResId)
                    .into(imageView);
        }
    }
    
    @Override
    public void loadBitmap(Context context, String uri, final BitmapCallback callback) {
        // A target with no view that forwards the loaded bitmap, or a failure, to the caller's
        // BitmapCallback.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Glide passes only an error drawable here, so the callback receives null rather
                // than an exception.
                callback.onFailure(null);
            }
            
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // A null resource also counts as a failure, so onSuccess only ever receives a
                // non-null bitmap.
                if (resource != null) {
                    callback.onSuccess(resource);
                } else {
                    callback.onFailure(null);
                }
            }
        };
        
        // The single-value override sets width and height to the same value.
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        // load at the original size
        options.override(Integer.MIN_VALUE);
        // DATA keeps the unmodified source bytes in the disk cache, so later loads of the same uri
        // can be decoded again from disk.
        options.diskCacheStrategy(DiskCacheStrategy.DATA);
        // Uses the context that is passed in (ImageManager hands over the application context).
        // asBitmap makes the target receive a Bitmap rather than a Drawable.
        com.bumptech.glide.Glide.with(context).asBitmap().apply(options).load(uri).into(target);
    }
    
    @Override
    public void showDefault(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height) {
        loadDefault(context, uri, imageView, loadingResId, errorResId, width, height);
    }
    
    @Override
    public void showLocalOrDefault(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height) {
        // Treats the uri as a plain file path. Only when a file exists there is it loaded
        // center-cropped; otherwise the same uri goes through loadDefault with fit-center. A null
        // uri throws NullPointerException from the File constructor.
        if (new File(uri).exists()) {
            if (width == 0 || height == 0) {
                com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                        .load(uri)
                        .centerCrop()
                        .placeholder(loadingResId)
                        .error(errorResId)
                        .into(imageView);
            } else {
                com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                        .load(uri)
                        .centerCrop()
                        .override(width, height)
                        .placeholder(loadingResId)
                        .error(errorResId)
                        .into(imageView);
            }
        } else {
            loadDefault(context, uri, imageView, loadingResId, errorResId, width, height);
        }
    }
    
    @Override
    public void showFallback(Context context, String uri, ImageView imageView, int loadingResId, int errorResId,
                             int width, int height) {
        // Identical to showDefault: the same arguments reach loadDefault.
        loadDefault(context, uri, imageView, loadingResId, errorResId, width, height);
    }
    
    @Override
    public void showTopTransformed(Context context, String uri, ImageView imageView,
                                   int loadingResId, int errorResId, int width, int height, int cornerRadius) {
        // The flags round only the top-left and top-right corners; the bottom two stay square.
        loadTransformed(context, uri, imageView, loadingResId, errorResId, width, height, cornerRadius, true, true, false, false);
    }
    
    @Override
    public void showTransformed(Context context, String uri, ImageView imageView,
                                int loadingResId, int errorResId, int width, int height, int cornerRadius) {
        // All four corners are rounded with the same radius.
        loadTransformed(context, uri, imageView, loadingResId, errorResId, width, height, cornerRadius, true, true, true, true);
    }
    
    @Override
    public void showCenterCrop(Context context, String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height) {
        loadCenterCrop(context, uri, imageView, loadingResId, errorResId, width, height);
    }
    
    /**
     * The four flags go unchanged to setRoundedCorners in top-left, top-right, bottom-left,
     * bottom-right order. A width or height of zero skips override, as in loadDefault.
     */
    private void loadTransformed(Context context, String url, ImageView imageView,
                                 int loadingResId, int errorResId, int width, int height, int cornerRadius,
                                 boolean isTopLeft, boolean isTopRight,
                                 boolean isBottomLeft, boolean isBottomRight) {
        // A new transformation is built on each call with the view's context, and the radius is
        // passed through as given.
        RoundedTransformation roundedTransformation = new RoundedTransformation(imageView.getContext(), cornerRadius);
        roundedTransformation.setRoundedCorners(isTopLeft, isTopRight, isBottomLeft, isBottomRight);
        if (width == 0 || height == 0) {
            com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                    .load(url)
                    .fitCenter()
                    .placeholder(loadingResId)
                    .error(errorResId)
                    .transform(roundedTransformation)
                    .into(imageView);
        } else {
            // Same request as the branch above plus override. transform and error set independent
            // options, so their order in the chain does not change the result.
            com.solmeren.library.image.okhttp.GlideHelper.with(imageView.getContext())
                    .load(url)
                    .fitCenter()
                    .override(width, height)
                    .placeholder(loadingResId)
                    .transform(roundedTransformation)
                    .error(errorResId)
                    .into(imageView);
        }
    }
}
