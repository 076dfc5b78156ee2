/*
 * Attaches the footer's loading view, no-data text and blank area to
 * SubGroupPartsAdapter.FooterViewHolder, and detaches them on unbind(). The adapter toggles the
 * first two on every footer bind, so both must resolve here.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class SubGroupPartsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.FooterViewHolder target;

  public SubGroupPartsAdapter$FooterViewHolder_ViewBinding(
      SubGroupPartsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws while the footer holder is being built if the id is missing or the view is not a
    // FooterLoadingView.
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.vBlank = Utils.findRequiredViewAsType(source, R.id.v_blank, "field 'vBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.FooterViewHolder target = this.target;
    // Only the first unbind() passes this check; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flv = null;
    target.tvNodata = null;
    target.vBlank = null;
  }
}
