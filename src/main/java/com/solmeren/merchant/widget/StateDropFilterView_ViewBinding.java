/*
 * Binds the option layout and root container of a StateDropFilterView from its inflated content,
 * throwing through ButterKnife's Utils on a missing or mistyped ID. unbind nulls both fields and
 * the target reference; a repeated call throws IllegalStateException.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class StateDropFilterView_ViewBinding implements Unbinder {
  private StateDropFilterView target;

  public StateDropFilterView_ViewBinding(StateDropFilterView target, View source) {
    this.target = target;

    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StateDropFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anll = null;
    target.root = null;
  }
}
