/*
 * Glide's RequestManagerRetriever calls build whenever it needs a new RequestManager for a
 * lifecycle, and this factory always answers with an OkHttpRequestManager built from the same
 * arguments.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.solmeren.library.image.okhttp.OkHttpRequestManager;

/**
 * Written by hand in the form Glide's annotation processor generates: every RequestManager is an
 * OkHttpRequestManager, which GlideHelper.with relies on.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    // Any cast of these managers to OkHttpRequestManager depends on this line.
    return new OkHttpRequestManager(glide, lifecycle, treeNode, context);
  }
}
