/*
 * Fills the eleven view fields of a VinHistoryAdapter.ItemViewHolder from its row layout and
 * releases them on unbind. Each lookup runs against the inflated row; a missing id throws, and the
 * AsType variant also casts to the widget class declared on the holder. unbind clears every field,
 * so the holder no longer references the row's views.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class VinHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VinHistoryAdapter.ItemViewHolder target;

  public VinHistoryAdapter$ItemViewHolder_ViewBinding(VinHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The three line fields are plain Views, so they use the untyped lookup with no cast.
    target.lineYear = Utils.findRequiredView(source, R.id.line_year, "field 'lineYear'");
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tvCarmodel'", TextView.class);
    target.rlVin = Utils.findRequiredViewAsType(source, R.id.rl_vin, "field 'rlVin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VinHistoryAdapter.ItemViewHolder target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineYear = null;
    target.lineTop = null;
    target.tvDate = null;
    target.lineBottom = null;
    target.tvYear = null;
    target.rlTitle = null;
    target.tvTime = null;
    target.ivBrand = null;
    target.tvVin = null;
    target.tvCarmodel = null;
    target.rlVin = null;
  }
}
