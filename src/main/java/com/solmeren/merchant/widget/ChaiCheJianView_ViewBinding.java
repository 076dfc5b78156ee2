/*
 * Assigns the eleven bound views of ChaiCheJianView from a source view by id, and sets them all
 * back to null in unbind.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class ChaiCheJianView_ViewBinding implements Unbinder {
  private ChaiCheJianView target;

  /**
   * Every lookup is required. A missing id, or a view of another type, fails with a message naming
   * the field, so the card layout must contain all eleven ids.
   */
  public ChaiCheJianView_ViewBinding(ChaiCheJianView target, View source) {
    this.target = target;

    // Each view is cast to the declared field type, for example the image as ImageView and the
    // label row as LinearLayout.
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

  /**
   * Drops the reference to the card and nulls every bound field, so the views are no longer
   * reachable through it.
   */
  @Override
  public void unbind() {
    ChaiCheJianView target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
