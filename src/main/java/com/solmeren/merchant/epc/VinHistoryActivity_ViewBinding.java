/*
 * Connects the activity's view fields to views found by id in the given layout and sends taps on
 * the brand row to onViewClicked. Every lookup is required, so a missing view or one of the wrong
 * type throws during construction. unbind reverses all of this, and it may run only once.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class VinHistoryActivity_ViewBinding implements Unbinder {
  private VinHistoryActivity target;

  /**
   * Kept so unbind can detach the click listener from the brand row.
   */
  private View llBrandView;

  public VinHistoryActivity_ViewBinding(final VinHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    llBrandView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps opens one brand
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    VinHistoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.xrv = null;
    target.loading = null;

    // Removing the listener drops the row's last link back to the activity through this object.
    llBrandView.setOnClickListener(null);
    llBrandView = null;
  }
}
