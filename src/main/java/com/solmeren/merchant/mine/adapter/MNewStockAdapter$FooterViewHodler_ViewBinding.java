/*
 * Connects MNewStockAdapter's footer holder to the no-data text and loading view found by id in
 * its layout; unbind releases both.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class MNewStockAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private MNewStockAdapter.FooterViewHodler target;

  public MNewStockAdapter$FooterViewHodler_ViewBinding(MNewStockAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    // Both lookups are required, so the footer layout must contain these ids with these view
    // types.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    MNewStockAdapter.FooterViewHodler target = this.target;
    // The target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
