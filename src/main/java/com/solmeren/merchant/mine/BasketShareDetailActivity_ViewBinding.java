/*
 * Binds the four views that BasketShareDetailActivity reads in onCreate, and fails with an
 * exception naming the field if any id is missing or has another type. unbind nulls them once and
 * throws on a repeated call.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class BasketShareDetailActivity_ViewBinding implements Unbinder {
  private BasketShareDetailActivity target;

  public BasketShareDetailActivity_ViewBinding(BasketShareDetailActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BasketShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the guard above instead of
    // running again.
    this.target = null;

    target.xtb = null;
    target.tvBrand = null;
    target.tvCarinfo = null;
    target.llContainer = null;
  }
}
