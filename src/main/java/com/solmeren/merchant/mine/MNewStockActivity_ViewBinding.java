/*
 * Connects MNewStockActivity's toolbar, swipe list and loading view to views found in an inflated
 * layout, and clears them again. The constructor looks up each id in source, checks its widget
 * class and assigns the target's field. unbind nulls those fields and throws IllegalStateException
 * if it is called a second time.
 */
package com.solmeren.merchant.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;
import com.solmeren.merchant.widget.XToolbar;

public class MNewStockActivity_ViewBinding implements Unbinder {
  private MNewStockActivity target;

  public MNewStockActivity_ViewBinding(MNewStockActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    MNewStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.srv = null;
    target.loading = null;
  }
}
