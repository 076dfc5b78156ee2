/*
 * Binds an MStockView to an inflated view tree. The constructor assigns all sixteen annotated
 * fields by id and attaches debounced click listeners to tvState, rl_root and tv_delete, keeping
 * those three views in private fields. unbind() then nulls the target's fields and removes the
 * three listeners, and a second unbind() throws IllegalStateException.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmeren.merchant.R;

public class MStockView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); the null check there relies on it.
   */
  private MStockView target;

  /**
   * These three views are remembered only so unbind() can detach their listeners.
   */
  private View tvStateView;

  private View rlRootView;

  private View tvDeleteView;

  /**
   * Lookups run in field order; a missing id or a wrong view type stops the constructor with an
   * exception, leaving the later fields unassigned.
   */
  public MStockView_ViewBinding(final MStockView target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tvPinzhi, "field 'tvPinzhi'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.llLabel, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    // tvState is looked up as a plain View first, so the same reference can be cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvState, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tvState, "field 'tvState'", TextView.class);
    tvStateView = view;
    // ButterKnife's debounced listener filters out taps that arrive in quick succession before it
    // calls the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.llInfo2, "field 'llInfo2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
    // tv_delete is bound to both handlers. Here the View handler runs before the no-argument one,
    // the opposite order from MSPStockView_ViewBinding.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    // tvState2 gets no listener, unlike tvState.
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tvState2, "field 'tvState2'", TextView.class);
  }

  @Override
  public void unbind() {
    MStockView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvOe = null;
    target.tvBrand = null;
    target.tvPinzhi = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.llInfo = null;
    target.etPrice = null;
    target.tvState = null;
    target.llInfo2 = null;
    target.rlRoot = null;
    target.tvDelete = null;
    target.swipe = null;
    target.tvState2 = null;

    // Listener removal uses the saved views, since the target's fields were already set to null
    // above.
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
