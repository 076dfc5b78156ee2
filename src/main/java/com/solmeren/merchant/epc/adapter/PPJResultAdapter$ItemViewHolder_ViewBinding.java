/*
 * Fills the view fields of a PPJResultAdapter.ItemViewHolder from an inflated item layout and
 * clears them again, following ButterKnife's Unbinder contract. The constructor resolves twelve
 * ids against the source view, casting each to the field's declared type. It keeps the holder so
 * that unbind() can later null the same twelve fields.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PPJResultAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PPJResultAdapter.ItemViewHolder target;

  public PPJResultAdapter$ItemViewHolder_ViewBinding(PPJResultAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the source view, ButterKnife throws with
    // the quoted field description in its message instead of leaving the field null.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.llOe = Utils.findRequiredViewAsType(source, R.id.ll_oe, "field 'llOe'", LinearLayout.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPpoe = Utils.findRequiredViewAsType(source, R.id.tv_ppoe, "field 'tvPpoe'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PPJResultAdapter.ItemViewHolder target = this.target;
    // Only one unbind() is allowed per binding, because target is nulled before the fields and a
    // repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvOe = null;
    target.llOe = null;
    target.tvTip1 = null;
    target.tvBrand = null;
    target.tvDetail = null;
    target.tvPpoe = null;
    target.tvTip2 = null;
    target.tvName = null;
    target.tvTip3 = null;
    target.tvXinghao = null;
    target.rlRoot = null;
  }
}
