/*
 * Assigns OEsPopView's llContainer and llRoot from the inflated layout, throwing an exception that
 * names the field if either id is missing. unbind nulls both fields and throws if called twice.
 */
package com.solmeren.merchant.stock.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class OEsPopView_ViewBinding implements Unbinder {
  private OEsPopView target;

  public OEsPopView_ViewBinding(OEsPopView target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OEsPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.llRoot = null;
  }
}
