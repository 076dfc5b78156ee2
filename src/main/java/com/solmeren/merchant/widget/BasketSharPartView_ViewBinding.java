/*
 * Fills BasketSharPartView's four text views and two edit fields from source by id and checked
 * type, and nulls them on unbind. There are no listeners to detach.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BasketSharPartView_ViewBinding implements Unbinder {
  private BasketSharPartView target;

  public BasketSharPartView_ViewBinding(BasketSharPartView target, View source) {
    this.target = target;

    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // BasketSharPartView's constructor attaches its text watchers to these two fields, which works
    // only because ButterKnife.bind runs before that code.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
  }

  @Override
  public void unbind() {
    BasketSharPartView target = this.target;
    // A repeated unbind throws IllegalStateException, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.etMemo = null;
  }
}
