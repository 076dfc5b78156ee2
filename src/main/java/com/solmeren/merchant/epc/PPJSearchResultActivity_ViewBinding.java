/*
 * Connects PPJSearchResultActivity's toolbar, brand label, result list and loading view to its
 * fields. Taps on the brand label go to the no-argument onViewClicked. unbind nulls those fields,
 * then removes the label's listener through the reference saved here. A second unbind throws
 * IllegalStateException.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class PPJSearchResultActivity_ViewBinding implements Unbinder {
  private PPJSearchResultActivity target;

  private View tvBrandView;

  public PPJSearchResultActivity_ViewBinding(final PPJSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    // The description string names the field and method in the error raised if tvBrand is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tvBrand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    // The debounced listener filters out rapid repeat taps, so one tap opens one brand dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    PPJSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.tvBrand = null;
    target.xrv = null;
    target.loading = null;

    // The listener is removed through the saved reference, since target.tvBrand was already nulled
    // above.
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
  }
}
