/*
 * Assigns CarInfoItemView's key and value text views from source by id, failing if either is
 * missing or is not a TextView. unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class CarInfoItemView_ViewBinding implements Unbinder {
  private CarInfoItemView target;

  public CarInfoItemView_ViewBinding(CarInfoItemView target, View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CarInfoItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
