/*
 * Binds the ten header views of SubGroupPartsAdapter.DetailHeadViewHolder, the row the adapter
 * places at position 0 in detail mode, and releases them on unbind(). Every id must resolve, or
 * the holder cannot be created. unbind() nulls the fields so the holder no longer keeps the views,
 * and it throws if called again.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$DetailHeadViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailHeadViewHolder target;

  public SubGroupPartsAdapter$DetailHeadViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailHeadViewHolder target, View source) {
    this.target = target;

    // tv_sn and tv_name also appear in other row layouts. Each lookup searches only within source,
    // so the same id in other rows does not clash.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llProps = Utils.findRequiredViewAsType(source, R.id.ll_props, "field 'llProps'", LinearLayout.class);
    target.tvStockCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'tvStockCount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailHeadViewHolder target = this.target;
    // Throws once the bindings are already cleared, so each constructor call may be paired with at
    // most one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSn = null;
    target.tvOe = null;
    target.tvSee = null;
    target.ivAdd = null;
    target.ivShare = null;
    target.tvName = null;
    target.llProps = null;
    target.tvStockCount = null;
    target.tvDetail = null;
    target.llStock = null;
  }
}
