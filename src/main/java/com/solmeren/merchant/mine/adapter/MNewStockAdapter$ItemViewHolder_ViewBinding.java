/*
 * Gives MNewStockAdapter's row holder its root LinearLayout, found by id in the row layout, and
 * clears it again on unbind.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MNewStockAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MNewStockAdapter.ItemViewHolder target;

  public MNewStockAdapter$ItemViewHolder_ViewBinding(MNewStockAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MNewStockAdapter.ItemViewHolder target = this.target;
    // unbind works once; a repeated call throws because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
  }
}
