/*
 * Looks up BrandDropFilterView's chip container and height-limited root in source by id and type,
 * assigns them to its fields, and nulls both on unbind.
 */
package com.solmeren.merchant.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class BrandDropFilterView_ViewBinding implements Unbinder {
  private BrandDropFilterView target;

  public BrandDropFilterView_ViewBinding(BrandDropFilterView target, View source) {
    this.target = target;

    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", MaxHeightLinnerLayout.class);
  }

  @Override
  public void unbind() {
    BrandDropFilterView target = this.target;
    // Target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anll = null;
    target.root = null;
  }
}
