/*
 * Binds each view field of a GoodsHItemView to its child view in a source view, and clears those
 * fields again on unbind. The constructor looks up every required id under source and casts it to
 * the field's type. unbind drops the target reference before nulling the fields, so a binding can
 * be released only once.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class GoodsHItemView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view while the binding is live; null after unbind, which the guard in unbind
   * relies on.
   */
  private GoodsHItemView target;

  /**
   * Every lookup must succeed, so the layout under source has to contain all thirteen ids before
   * this runs.
   */
  public GoodsHItemView_ViewBinding(GoodsHItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type; the quoted field name goes into that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", TextView.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.llDes, "field 'llDes'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrgPrice = Utils.findRequiredViewAsType(source, R.id.tvOrgPrice, "field 'tvOrgPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsHItemView target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching a
    // released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvOe = null;
    target.tvBrand = null;
    target.tvCategory = null;
    target.tvWarehouse = null;
    target.llDes = null;
    target.tvPrice = null;
    target.tvOrgPrice = null;
    target.llPrice = null;
    target.tvCompanyName = null;
    target.tvCount = null;
  }
}
