/*
 * Assigns the price row's five value text fields from the inflated layout by id, and unbind sets
 * them back to null. A second unbind throws IllegalStateException, because the target reference is
 * cleared on the first call.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BSPricesView_ViewBinding implements Unbinder {
  private BSPricesView target;

  @UiThread
  public BSPricesView_ViewBinding(BSPricesView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, so the v_price_item
    // layout must contain all five.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tvValue1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tvValue2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tvValue3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tvValue4, "field 'tvValue4'", TextView.class);
  }

  @Override
  public void unbind() {
    BSPricesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
  }
}
