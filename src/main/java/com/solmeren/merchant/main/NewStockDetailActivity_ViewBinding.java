/*
 * Binds the views of NewStockDetailActivity by id into its fields when constructed, and clears
 * them again in unbind. No click listeners are attached, so unbind only has to null the fields.
 */
package com.solmeren.merchant.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.ContactView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class NewStockDetailActivity_ViewBinding implements Unbinder {
  private NewStockDetailActivity target;

  /**
   * Each lookup throws if the layout lacks the id and names the field in the message. A layout
   * change that drops one of these views therefore fails at bind time, not later when the view is
   * used.
   */
  public NewStockDetailActivity_ViewBinding(NewStockDetailActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", PreviewViewPager.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", ContactView.class);
  }

  @Override
  public void unbind() {
    NewStockDetailActivity target = this.target;
    // Unbinding twice throws. this.target is nulled before the fields, so the binding lets go of
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected even while the activity object is
    // still alive.
    target.xtb = null;
    target.vpImages = null;
    target.tvDot = null;
    target.tvOe = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvPinzhi = null;
    target.tvStock = null;
    target.tvMoney = null;
    target.tvAddr = null;
    target.tvCompanyName = null;
    target.tvDate = null;
    target.contact = null;
  }
}
