/*
 * Assigns the seven views of MServiceActivity's layout to its fields and clears them again in
 * unbind. No listeners are attached. A missing or mistyped required view throws while the binder
 * is being built.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class MServiceActivity_ViewBinding implements Unbinder {
  private MServiceActivity target;

  public MServiceActivity_ViewBinding(MServiceActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.llNoAuth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'llNoAuth'", LinearLayout.class);
  }

  /**
   * Drops the target reference before nulling its fields, so a second call finds it null and
   * throws instead of running again.
   */
  @Override
  public void unbind() {
    MServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.llContainer = null;
    target.sv = null;
    target.loading = null;
    target.tvTip = null;
    target.tvAdmin = null;
    target.llNoAuth = null;
  }
}
