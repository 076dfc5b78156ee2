/*
 * Fills a sub-group list item's image, number, name and root fields from the item view and clears
 * them again on unbind. Each lookup is required, so a layout without one of these ids or with a
 * mismatched type throws when the holder is created.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class CarEpcListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarEpcListAdapter.ViewHolder target;

  public CarEpcListAdapter$ViewHolder_ViewBinding(CarEpcListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarEpcListAdapter.ViewHolder target = this.target;
    // Unbinding is single-use; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvNo = null;
    target.tvName = null;
    target.llRoot = null;
  }
}
