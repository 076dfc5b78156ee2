/*
 * Process-wide facade that fills in defaults and forwards each request to a single
 * GlideImageLoader. Every call supplies the application context from BaseApplication. Callers
 * choose the scaling or rounding through the method name and pass only the values that differ.
 */
package com.solmeren.library.imageloader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.solmeren.library.BaseApplication;

public final class ImageManager {
    
    /**
     * Created eagerly when the class loads, so the loader exists before the first getInstance
     * call.
     */
    private static ImageManager instance = new ImageManager();
    private ImageLoader2 loader;
    
    private ImageManager() {
        loader = new GlideImageLoader();
    }
    
    public static ImageManager getInstance() {
        return instance;
    }
    
    public void loadBitmap(String url, BitmapCallback callback) {
        // getAppContext is null until BaseApplication.onCreate has run, so calls must come after
        // the application has started.
        loader.loadBitmap(BaseApplication.getAppContext(), url, callback);
    }
    
    public void display(String uri, ImageView imageView, int loadingResId, int errorResId) {
        // Width and height of 0 mean the loader makes no override call.
        loader.showDefault(BaseApplication.getAppContext(), uri, imageView, loadingResId, errorResId, 0, 0);
    }
    
    public void display(String uri, ImageView imageView, int errorResId) {
        // -1 is passed where no placeholder id is supplied.
        loader.showDefault(BaseApplication.getAppContext(), uri, imageView, -1, errorResId, 0, 0);
    }
    
    public void display(String uri, ImageView imageView) {
        loader.showDefault(BaseApplication.getAppContext(), uri, imageView, -1, -1, 0, 0);
    }
    
    public void displayCenterCrop(String uri, ImageView imageView) {
        loader.showCenterCrop(BaseApplication.getAppContext(), uri, imageView, -1, -1, 0, 0);
    }
    
    public void displayCenterCrop(String uri, ImageView imageView, int errorResId) {
        loader.showCenterCrop(BaseApplication.getAppContext(), uri, imageView, -1, errorResId, 0, 0);
    }
    
    public void displayFile(String uri, ImageView imageView, int loadingResId, int errorResId, int width, int height) {
        uri = TextUtils.isEmpty(uri)? uri : "file://" + uri;
        loader.showLocalOrDefault(BaseApplication.getAppContext(), uri, imageView, loadingResId, errorResId, width, height);
    }
    
    public void displayAsset(String uri, ImageView imageView) {
        uri = TextUtils.isEmpty(uri)? uri : "file:///android_asset/" + uri;
        loader.showFallback(BaseApplication.getAppContext(), uri, imageView, -1, -1, 0, 0);
    }
    
    public void displayRounded(String uri, ImageView imageView, int errorResId, int cornerRadius) {
        loader.showTransformed(BaseApplication.getAppContext(), uri, imageView, -1, errorResId, 0, 0, cornerRadius);
    }

    public void displayTopRounded(String uri, ImageView imageView, int errorResId, int cornerRadius) {
        loader.showTopTransformed(BaseApplication.getAppContext(), uri, imageView, -1, errorResId, 0, 0, cornerRadius);
    }
    
}
