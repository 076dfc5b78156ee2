/*
 * Connects the four view fields of UserManagerActivity to views under a given root, looking each
 * one up by id, and clears them again on unbind.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class UserManagerActivity_ViewBinding implements Unbinder {
  private UserManagerActivity target;

  public UserManagerActivity_ViewBinding(UserManagerActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws IllegalStateException here, naming the
    // field.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    UserManagerActivity target = this.target;
    // unbind works only once, and a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.xtb = null;
    target.xrv = null;
    target.loading = null;
  }
}
