/*
 * Connects a PPJResultAdapter.FooterViewHodler to its layout through ButterKnife: the constructor
 * finds the no-data text and the FooterLoadingView in the given view and stores them in the
 * holder, and unbind() releases them again.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class PPJResultAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private PPJResultAdapter.FooterViewHodler target;

  public PPJResultAdapter$FooterViewHodler_ViewBinding(PPJResultAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    PPJResultAdapter.FooterViewHodler target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
