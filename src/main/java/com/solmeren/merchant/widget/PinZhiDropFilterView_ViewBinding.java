/*
 * Binds the anll and root views of a PinZhiDropFilterView by resource id and nulls them on unbind.
 * A missing id or wrong view type makes the constructor throw, and a second unbind throws because
 * target is already null.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class PinZhiDropFilterView_ViewBinding implements Unbinder {
  private PinZhiDropFilterView target;

  public PinZhiDropFilterView_ViewBinding(PinZhiDropFilterView target, View source) {
    this.target = target;

    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PinZhiDropFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anll = null;
    target.root = null;
  }
}
