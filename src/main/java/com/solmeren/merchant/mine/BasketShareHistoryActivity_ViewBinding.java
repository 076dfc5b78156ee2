/*
 * Binds the toolbar, list and loading views of BasketShareHistoryActivity by id, and throws with
 * the field name in the message if any view is missing or of another class. unbind nulls them and
 * throws if the bindings were already cleared.
 */
package com.solmeren.merchant.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class BasketShareHistoryActivity_ViewBinding implements Unbinder {
  private BasketShareHistoryActivity target;

  public BasketShareHistoryActivity_ViewBinding(BasketShareHistoryActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    BasketShareHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so the guard above catches a repeated unbind.
    this.target = null;

    target.xtb = null;
    target.xrv = null;
    target.loading = null;
  }
}
