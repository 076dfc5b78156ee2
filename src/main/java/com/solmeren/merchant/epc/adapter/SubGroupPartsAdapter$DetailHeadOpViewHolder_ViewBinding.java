/*
 * Attaches the tab-row views of SubGroupPartsAdapter.DetailHeadOpViewHolder to its fields when the
 * holder is built and detaches them on unbind(). A second unbind() throws.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$DetailHeadOpViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailHeadOpViewHolder target;

  public SubGroupPartsAdapter$DetailHeadOpViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailHeadOpViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, stops holder creation with an exception that
    // names the field.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailHeadOpViewHolder target = this.target;
    // target is null only after an earlier unbind(), so this guard allows exactly one release per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.llContainer = null;
    target.hsv = null;
  }
}
