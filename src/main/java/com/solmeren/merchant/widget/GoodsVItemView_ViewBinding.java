/*
 * Binds each view field of a GoodsVItemView to its child view under a source view, and releases
 * them on unbind. Each id must exist with the matching view type, or construction fails. unbind
 * works only once per binding: it nulls the target reference first and then every field.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class GoodsVItemView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind depends on it.
   */
  private GoodsVItemView target;

  /**
   * ButterKnife.bind in GoodsVItemView reaches this constructor with the view itself as both
   * target and source.
   */
  public GoodsVItemView_ViewBinding(GoodsVItemView target, View source) {
    this.target = target;

    // Throws when the id is absent or the found view is not of the given class; the quoted text
    // names the field in that message.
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
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsVItemView target = this.target;
    // A second unbind ends here with an exception rather than nulling fields on a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields so that any repeated call is caught by the check above.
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
    target.tvCount = null;
    target.llPrice = null;
    target.tvCompanyName = null;
  }
}
