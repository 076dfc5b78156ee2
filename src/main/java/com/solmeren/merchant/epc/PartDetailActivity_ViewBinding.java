/*
 * Binds PartDetailActivity's six view fields to views found by id in a source view, and clears
 * them again. The constructor fills every field; unbind may run once, after which those fields are
 * null.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class PartDetailActivity_ViewBinding implements Unbinder {
  private PartDetailActivity activity;

  public PartDetailActivity_ViewBinding(PartDetailActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    activity.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    activity.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    activity.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    activity.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    activity.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    activity.rlOp = Utils.findRequiredViewAsType(source, R.id.rl_op, "field 'rlOp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PartDetailActivity activity = this.activity;
    // Clearing the stored activity first makes a second unbind throw instead of passing silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.xtb = null;
    activity.xrv = null;
    activity.loading = null;
    activity.llContainer = null;
    activity.hsv = null;
    activity.rlOp = null;
  }
}
