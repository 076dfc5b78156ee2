/*
 * Finds the five views of one quotation row by id in the row's root view and assigns them,
 * type-checked, to the ItemViewHolder fields: the supplier name, contact image, two description
 * lines and the container for quoted parts. unbind clears those fields and the holder reference,
 * and a repeated call throws IllegalStateException.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class InquiryDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InquiryDetailAdapter.ItemViewHolder target;

  public InquiryDetailAdapter$ItemViewHolder_ViewBinding(InquiryDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InquiryDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.tvName = null;
    target.ivContact = null;
    target.tvDes = null;
    target.tvDes2 = null;
    target.llContainer = null;
  }
}
