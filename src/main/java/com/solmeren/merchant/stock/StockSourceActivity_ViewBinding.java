/*
 * Binds the toolbar, list and loading view of StockSourceActivity's layout into its fields, and
 * unbind sets the same three fields back to null.
 */
package com.solmeren.merchant.stock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class StockSourceActivity_ViewBinding implements Unbinder {
  private StockSourceActivity target;

  public StockSourceActivity_ViewBinding(StockSourceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the given class.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    StockSourceActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.xrv = null;
    target.loading = null;
  }
}
