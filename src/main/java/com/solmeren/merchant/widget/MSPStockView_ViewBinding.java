/*
 * Connects an inflated view tree to an MSPStockView the way ButterKnife does. The constructor
 * looks up each required child by id, stores it in the matching field and installs click
 * listeners, and unbind() reverses that. Two ids carry listeners, tv_delete and rl_root. Their
 * views are kept in private fields so unbind() can detach the listeners after the target's fields
 * are cleared.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmeren.merchant.R;

public class MSPStockView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the binding as already
   * released.
   */
  private MSPStockView target;

  /**
   * Held only so unbind() can remove the click listener from the delete view.
   */
  private View tvDeleteView;

  private View rlRootView;

  /**
   * Each lookup throws an exception naming the field when the id is missing or the view has the
   * wrong type, so the layout must contain every id below.
   */
  public MSPStockView_ViewBinding(final MSPStockView target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.flPic = Utils.findRequiredViewAsType(source, R.id.flPic, "field 'flPic'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tvPinzhi, "field 'tvPinzhi'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.llLabel, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A delete tap calls the no-argument handler first and then the View handler, so both run
        // for each accepted click.
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the body still clear the target's views; a
    // second call finds null and throws.
    MSPStockView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPic = null;
    target.flPic = null;
    target.tvName = null;
    target.tvOe = null;
    target.tvBrand = null;
    target.tvPinzhi = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvState = null;
    target.tvDelete = null;
    target.swipe = null;
    target.tvCity = null;
    target.rlRoot = null;

    // Listeners are removed through the views saved during binding, because the target's own
    // fields were already set to null above.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
