/*
 * Connects ButterKnife to CCJStockView. The constructor looks up each bound child of source by id
 * and stores it in the matching field of target, and unbind clears those fields again.
 * findRequiredViewAsType throws when an id is missing or names a view of the wrong type, and the
 * quoted field name goes into the error message.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class CCJStockView_ViewBinding implements Unbinder {
  private CCJStockView target;

  public CCJStockView_ViewBinding(CCJStockView target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    CCJStockView target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the card's references to its child views even while the card
    // object itself stays reachable.
    target.ivPic = null;
    target.tvSee = null;
    target.tvCount = null;
    target.tvName = null;
    target.tvOe = null;
    target.tvStock = null;
    target.tvCity = null;
    target.tvBrand = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.tvCompanyName = null;
  }
}
