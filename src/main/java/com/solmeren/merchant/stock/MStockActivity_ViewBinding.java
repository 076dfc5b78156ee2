/*
 * Binds MStockActivity's toolbar, three state tabs, list and loading view from an inflated layout,
 * and later releases them. The constructor looks up each view by id, assigns it to the target's
 * fields, and sends clicks on any of the three tabs to the target's onViewClicked with the clicked
 * view. The tab views are also kept in this object so that unbind can detach their listeners after
 * the target's fields are cleared. unbind may succeed only once.
 */
package com.solmeren.merchant.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class MStockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private MStockActivity target;

  /**
   * Kept here because target.tvState0 is already null when unbind detaches the listener.
   */
  private View tvState0View;

  private View tvState1View;

  private View tvState2View;

  public MStockActivity_ViewBinding(final MStockActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    // The view is looked up once and used for both the field and the click listener; a missing id
    // fails with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_state0, "field 'tvState0' and method 'onViewClicked'");
    target.tvState0 = Utils.castView(view, R.id.tv_state0, "field 'tvState0'", TextView.class);
    tvState0View = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three tabs share one handler, so the target tells them apart by the clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state1, "field 'tvState1' and method 'onViewClicked'");
    target.tvState1 = Utils.castView(view, R.id.tv_state1, "field 'tvState1'", TextView.class);
    tvState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state2, "field 'tvState2' and method 'onViewClicked'");
    target.tvState2 = Utils.castView(view, R.id.tv_state2, "field 'tvState2'", TextView.class);
    tvState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    MStockActivity target = this.target;
    // A second call throws instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.tvState0 = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.xrv = null;
    target.loading = null;

    // Listeners are detached through the views saved here, not through the target's fields that
    // were just set to null.
    tvState0View.setOnClickListener(null);
    tvState0View = null;
    tvState1View.setOnClickListener(null);
    tvState1View = null;
    tvState2View.setOnClickListener(null);
    tvState2View = null;
  }
}
