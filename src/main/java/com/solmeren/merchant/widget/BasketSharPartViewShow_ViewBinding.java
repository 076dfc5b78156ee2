/*
 * Fills BasketSharPartViewShow's six text view fields from source by id and type, and clears them
 * again on unbind. No click listeners are involved, so there is nothing else to release.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BasketSharPartViewShow_ViewBinding implements Unbinder {
  private BasketSharPartViewShow target;

  public BasketSharPartViewShow_ViewBinding(BasketSharPartViewShow target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not a TextView; the quoted
    // string names the field in that error.
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketSharPartViewShow target = this.target;
    // Target is nulled on the first call, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.tvSellPrice = null;
    target.tvMemo = null;
  }
}
