/*
 * Assigns CCJDetailActivity's thirteen view fields by id from the inflated layout in one
 * constructor call, and clears them in unbind; no click handlers are wired here. Each lookup
 * throws if the id is missing or the view has the wrong type.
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

public class CCJDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private CCJDetailActivity target;

  public CCJDetailActivity_ViewBinding(CCJDetailActivity target, View source) {
    this.target = target;

    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", PreviewViewPager.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tvCarmodel'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", ContactView.class);
  }

  @Override
  public void unbind() {
    CCJDetailActivity target = this.target;
    // A second call throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its views.
    target.vpImages = null;
    target.tvDot = null;
    target.tvOe = null;
    target.tvName = null;
    target.tvCarmodel = null;
    target.tvModel = null;
    target.tvStock = null;
    target.tvMoney = null;
    target.tvAddr = null;
    target.tvCompanyName = null;
    target.tvDate = null;
    target.xtb = null;
    target.contact = null;
  }
}
