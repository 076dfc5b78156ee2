/*
 * ButterKnife-style binding that fills the toolbar, list and loading view fields of
 * MSPStockActivity by id, and nulls them again in unbind.
 */
package com.solmeren.merchant.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;
import com.solmeren.merchant.widget.XToolbar;

public class MSPStockActivity_ViewBinding implements Unbinder {
  private MSPStockActivity target;

  public MSPStockActivity_ViewBinding(MSPStockActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    MSPStockActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.srv = null;
    target.loading = null;
  }
}
