/*
 * Fetches Glide's request manager for a context and casts it to OkHttpRequestManager.
 */
package com.solmeren.library.image.okhttp;

import android.content.Context;

public final class GlideHelper {

    public static OkHttpRequestManager with(Context context) {
        return (OkHttpRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
