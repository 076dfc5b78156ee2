/*
 * Connects BasketPartView's layout to its view fields and click handling. The constructor finds
 * each required view in source by id, casts it to the field's type and assigns it on target. The
 * four clickable views are also kept here and given a DebouncingOnClickListener that forwards the
 * tapped view to onViewClicked. unbind reverses this once, nulling the target's fields and then
 * detaching and dropping the four listeners.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BasketPartView_ViewBinding implements Unbinder {
  private BasketPartView target;

  /**
   * This field and the three below are held so unbind can remove the click listeners after the
   * target's fields are cleared.
   */
  private View viewIvSelect;

  private View viewTvOe;

  private View viewRlRoot;

  private View viewTvDelete;

  public BasketPartView_ViewBinding(final BasketPartView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source and uses the quoted string to name
    // the field and method in the error; castView fails the same way on a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so onViewClicked can switch on its id; all four listeners share
        // this one handler.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oe, "field 'tvOe' and method 'onViewClicked'");
    target.tvOe = Utils.castView(view, R.id.tv_oe, "field 'tvOe'", TextView.class);
    viewTvOe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    viewRlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    BasketPartView target = this.target;
    // Target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvOe = null;
    target.tvName = null;
    target.llPrice = null;
    target.rlRoot = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.tvDelete = null;
    target.swipe = null;

    // Detaching stops later taps from reaching onViewClicked, whose branches use view fields that
    // are now null.
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
    viewTvOe.setOnClickListener(null);
    viewTvOe = null;
    viewRlRoot.setOnClickListener(null);
    viewRlRoot = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
