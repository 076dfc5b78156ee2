/*
 * Fills the view fields of a SubGroupPartsAdapter.DetailGoodsViewHolder from its inflated row and
 * clears them again. ButterKnife.bind in BaseViewHolder runs the constructor once per holder.
 * After unbind() the instance cannot be used again.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$DetailGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SubGroupPartsAdapter.DetailGoodsViewHolder target;

  public SubGroupPartsAdapter$DetailGoodsViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view it finds. findRequiredViewAsType
    // throws if the id is absent or the view has another class, and the quoted field name goes
    // into that error message. The layout must therefore contain all twelve of these views.
    target.tvDinghuo = Utils.findRequiredViewAsType(source, R.id.tv_dinghuo, "field 'tvDinghuo'", TextView.class);
    target.llDinghuo = Utils.findRequiredViewAsType(source, R.id.ll_dinghuo, "field 'llDinghuo'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.flPic = Utils.findRequiredViewAsType(source, R.id.fl_pic, "field 'flPic'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOrg = Utils.findRequiredViewAsType(source, R.id.tv_price_org, "field 'tvPriceOrg'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailGoodsViewHolder target = this.target;
    // The holder reference is cleared first, so any later unbind() reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDinghuo = null;
    target.llDinghuo = null;
    target.ivPic = null;
    target.tvLabel = null;
    target.flPic = null;
    target.tvName = null;
    target.tvSn = null;
    target.tvPrice = null;
    target.tvPriceOrg = null;
    target.rlGoods = null;
    target.llRoot = null;
    target.tvTip = null;
  }
}
