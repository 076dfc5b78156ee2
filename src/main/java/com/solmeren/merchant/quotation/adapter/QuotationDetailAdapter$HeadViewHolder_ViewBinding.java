/*
 * Binds the quotation detail header row. The constructor copies fourteen views from the row view
 * into the holder: the inquiry texts, the paired invoice and category texts, and the two layouts
 * llOp and llOpEdit. Each lookup fails when its id is missing or has another type. unbind nulls
 * the same fields and throws if the bindings are already cleared.
 */
package com.solmeren.merchant.quotation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class QuotationDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the header holder only between construction and unbind.
   */
  private QuotationDetailAdapter.HeadViewHolder target;

  @UiThread
  public QuotationDetailAdapter$HeadViewHolder_ViewBinding(QuotationDetailAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each call both finds and type-checks the view, so a layout that drops or retypes one of
    // these ids fails when the header is bound, not later when it is used.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tvLeftTime, "field 'tvLeftTime'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tvMemo, "field 'tvMemo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tvAddr, "field 'tvAddr'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tvSn, "field 'tvSn'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tvPinzhi, "field 'tvPinzhi'", TextView.class);
    // llOpEdit and llOp are the two alternative groups that the adapter shows one at a time.
    target.llOpEdit = Utils.findRequiredViewAsType(source, R.id.llOpEdit, "field 'llOpEdit'", LinearLayout.class);
    // tvInvoice2 and tvPinzhi2 duplicate tvInvoice and tvPinzhi, so whichever group is visible
    // shows the same invoice and category values.
    target.tvInvoice2 = Utils.findRequiredViewAsType(source, R.id.tvInvoice2, "field 'tvInvoice2'", TextView.class);
    target.tvPinzhi2 = Utils.findRequiredViewAsType(source, R.id.tvPinzhi2, "field 'tvPinzhi2'", TextView.class);
    target.llOp = Utils.findRequiredViewAsType(source, R.id.llOp, "field 'llOp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailAdapter.HeadViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvLeftTime = null;
    target.tvBrand = null;
    target.tvMemo = null;
    target.tvName = null;
    target.tvAddr = null;
    target.tvSn = null;
    target.tvDate = null;
    target.tvInvoice = null;
    target.tvPinzhi = null;
    target.llOpEdit = null;
    target.tvInvoice2 = null;
    target.tvPinzhi2 = null;
    target.llOp = null;
  }
}
