/*
 * Binds the seven TextView fields of PartSearchResultAdapter.ViewHolder to views in an inflated
 * result row and releases them on unbind(), following ButterKnife's Unbinder contract.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PartSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartSearchResultAdapter.ViewHolder target;

  public PartSearchResultAdapter$ViewHolder_ViewBinding(PartSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes ButterKnife throw
    // here rather than leave the field null.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    PartSearchResultAdapter.ViewHolder target = this.target;
    // A binding can be unbound only once; target is cleared before the fields, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.tvOe = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvDetail = null;
  }
}
