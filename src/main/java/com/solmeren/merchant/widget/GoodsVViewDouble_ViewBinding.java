/*
 * Binds the two GoodsVView children of a GoodsVViewDouble by id, and nulls them on unbind, which
 * may run only once.
 */
package com.solmeren.merchant.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class GoodsVViewDouble_ViewBinding implements Unbinder {
  private GoodsVViewDouble target;

  public GoodsVViewDouble_ViewBinding(GoodsVViewDouble target, View source) {
    this.target = target;

    // Both ids are required and must be GoodsVView instances, or the lookup throws.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GoodsVView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", GoodsVView.class);
  }

  @Override
  public void unbind() {
    GoodsVViewDouble target = this.target;
    // Guard against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv = null;
    target.gv2 = null;
  }
}
