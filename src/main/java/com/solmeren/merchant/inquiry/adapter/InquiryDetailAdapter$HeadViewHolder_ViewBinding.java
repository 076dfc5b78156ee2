/*
 * Finds the twelve views of the inquiry detail header by id in the header's root view, checks each
 * type and stores it in the matching HeadViewHolder field, which lets the adapter fill the header
 * and toggle its collapsible detail block without further lookups. unbind drops the holder
 * reference and nulls all twelve fields, and calling it twice throws IllegalStateException.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class InquiryDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private InquiryDetailAdapter.HeadViewHolder target;

  public InquiryDetailAdapter$HeadViewHolder_ViewBinding(InquiryDetailAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    // llDetailContainer is the block shown or hidden by taps on llDetail, and tvDetail carries the
    // toggle's label and icon; findRequiredViewAsType fails when any of these ids is missing from
    // the layout, so the header cannot be built without all three.
    target.llDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'llDetailContainer'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    InquiryDetailAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent, which is what the null check above
    // relies on.
    this.target = null;

    target.tvTitle = null;
    target.anll = null;
    target.tvSn = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvAddr = null;
    target.tvMemo = null;
    target.llDetailContainer = null;
    target.llDetail = null;
    target.tvPinzhi = null;
    target.tvInvoice = null;
    target.tvDetail = null;
  }
}
