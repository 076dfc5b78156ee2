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

/**
 * Binds the views of an MSPStockView found under source and wires taps on tvDelete and rlRoot.
 * Each clicked view is also kept here so unbind can detach its listener.
 */
public class MSPStockView_ViewBinding implements Unbinder {
  private MSPStockView target;

  private View tvDeleteView;

  private View rlRootView;

  public MSPStockView_ViewBinding(final MSPStockView target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, 2131296620, "field 'ivPic'", ImageView.class);
    target.flPic = Utils.findRequiredViewAsType(source, 2131296506, "field 'flPic'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131297042, "field 'tvName'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, 2131297053, "field 'tvOe'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, 2131296943, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, 2131297070, "field 'tvPinzhi'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, 2131296699, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131297078, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, 2131297112, "field 'tvStock'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, 2131297106, "field 'tvState'", TextView.class);
    // tvDelete has two handlers behind one listener. The no-argument onViewClicked runs first,
    // then onViewClicked(v).
    view = Utils.findRequiredView(source, 2131296970, "field 'tvDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, 2131296970, "field 'tvDelete'", TextView.class);
    // Kept so unbind can still reach the view after target.tvDelete has been set to null.
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, 2131296893, "field 'swipe'", SwipeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, 2131296954, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, 2131296832, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, 2131296832, "field 'rlRoot'", RelativeLayout.class);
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
    MSPStockView target = this.target;
    // A second unbind throws instead of clearing the fields again.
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

    // Listeners are removed through the saved views because the target fields are already null.
    // Each anonymous listener holds the target, so this releases that reference.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
