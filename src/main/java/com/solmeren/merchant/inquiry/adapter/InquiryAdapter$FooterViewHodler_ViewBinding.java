/*
 * Looks up the footer's no-data text and loading view by id inside the given root view and stores
 * them in the holder's fields. unbind nulls both fields and drops the holder, and a second unbind
 * call throws IllegalStateException because the target is already gone.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class InquiryAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private InquiryAdapter.FooterViewHodler target;

  public InquiryAdapter$FooterViewHodler_ViewBinding(InquiryAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    InquiryAdapter.FooterViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
