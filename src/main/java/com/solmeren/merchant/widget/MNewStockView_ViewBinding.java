/*
 * Binds MNewStockView's twelve fields to layout views by id and attaches debounced click listeners
 * to the delete button and the row root. The delete button carries two annotated handlers, so its
 * listener calls the no-argument onViewClicked first and then onViewClicked(View). The root has no
 * field and only receives the listener. unbind nulls every field and removes both listeners, and
 * it can run only once.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MNewStockView_ViewBinding implements Unbinder {
  private MNewStockView target;

  /**
   * The saved click sources let unbind detach listeners, which is needed for rl_root because it
   * has no field on the target.
   */
  private View viewTvDelete;

  private View viewRlRoot;

  public MNewStockView_ViewBinding(final MNewStockView target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.flPic = Utils.findRequiredViewAsType(source, R.id.fl_pic, "field 'flPic'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The failure message names all three bindings on tv_delete, so an absent id reports every use
    // of it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument handler runs before onViewClicked(View), which is the call that reports
        // the deletion to the listener.
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    // rl_root is fetched only to attach its click listener, and nothing on the target is assigned
    // from it.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClicked'");
    viewRlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MNewStockView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewRlRoot.setOnClickListener(null);
    viewRlRoot = null;
  }
}
