/*
 * Binds the three text views of a QuotationPartDetailView from its inflated layout and clears them
 * on unbind. The constructor throws through ButterKnife's Utils if an ID is missing or of the
 * wrong type. unbind may be called once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class QuotationPartDetailView_ViewBinding implements Unbinder {
  private QuotationPartDetailView target;

  public QuotationPartDetailView_ViewBinding(QuotationPartDetailView target, View source) {
    this.target = target;

    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotationPartDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinzhi = null;
    target.tvPrice = null;
    target.tvDes = null;
  }
}
