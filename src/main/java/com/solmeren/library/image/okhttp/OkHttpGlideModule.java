/*
 * Declares the app-level Glide module; it overrides nothing from AppGlideModule.
 */
package com.solmeren.library.image.okhttp;

public class OkHttpGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
