/*
 * Connects the ten views of SubGroupPartsAdapter.DetailPpjViewHolder to its fields as the holder
 * is built, and nulls them on unbind(). Through these fields the adapter writes the tip labels and
 * value texts, loads the picture and sets the tv_detail click handler, so each one must resolve.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$DetailPpjViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailPpjViewHolder target;

  public SubGroupPartsAdapter$DetailPpjViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailPpjViewHolder target, View source) {
    this.target = target;

    // A view missing from the inflated layout, or one not of the requested class, makes this
    // lookup throw with the field named in the message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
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
    SubGroupPartsAdapter.DetailPpjViewHolder target = this.target;
    // target is nulled before the fields, so the guard above trips on any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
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
