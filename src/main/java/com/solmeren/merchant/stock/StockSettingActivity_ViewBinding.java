/*
 * Fills the activity's view fields from a root view and gives the four clickable views debounced
 * listeners that forward to onViewClicked. Those four views are also kept in fields, so unbind can
 * later remove their listeners and null every activity field. unbind may run only once, because a
 * second call throws.
 */
package com.solmeren.merchant.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class StockSettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already released.
   */
  private StockSettingActivity activity;

  /**
   * Kept only so unbind can remove the listeners after the activity's own fields have been
   * cleared.
   */
  private View stockView;
  private View priceView;
  private View stateView;
  private View saveView;

  public StockSettingActivity_ViewBinding(StockSettingActivity activity, View view) {
    this.activity = activity;

    // The lookup fails if the id is missing from the layout or the view has a different type. The
    // description string names the field in that error.
    activity.xtb = Utils.findRequiredViewAsType(view, R.id.xtb, "field 'xtb'", XToolbar.class);
    activity.et = Utils.findRequiredViewAsType(view, R.id.et, "field 'et'", EditText.class);
    activity.tvStock = Utils.findRequiredViewAsType(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the field
    // and also given the listener.
    View viewStock = Utils.findRequiredView(view, R.id.iv_stock, "field 'ivStock' and method 'onViewClicked'");
    activity.ivStock = Utils.castView(viewStock, R.id.iv_stock, "field 'ivStock'", ImageView.class);
    stockView = viewStock;
    // The debouncing listener drops clicks that arrive before it re-enables, so a fast double tap
    // reaches onViewClicked once.
    viewStock.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        activity.onViewClicked(clicked);
      }
    });
    activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View viewPrice = Utils.findRequiredView(view, R.id.iv_price, "field 'ivPrice' and method 'onViewClicked'");
    activity.ivPrice = Utils.castView(viewPrice, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    priceView = viewPrice;
    viewPrice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.tvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tvState'", TextView.class);
    View viewState = Utils.findRequiredView(view, R.id.iv_state, "field 'ivState' and method 'onViewClicked'");
    activity.ivState = Utils.castView(viewState, R.id.iv_state, "field 'ivState'", ImageView.class);
    stateView = viewState;
    viewState.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    // Unlike the text labels, tv_save is looked up only once here, and that single lookup serves
    // both the field and the listener.
    View viewSave = Utils.findRequiredView(view, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    activity.tvSave = Utils.castView(viewSave, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = viewSave;
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    StockSettingActivity activity = this.activity;
    // A second call finds the reference already cleared and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields drops the activity's references into the view hierarchy.
    activity.xtb = null;
    activity.et = null;
    activity.tvStock = null;
    activity.ivStock = null;
    activity.tvPrice = null;
    activity.ivPrice = null;
    activity.tvState = null;
    activity.ivState = null;
    activity.tvSave = null;
    activity.loading = null;

    // Each listener captures the activity, so clearing it breaks the link from the view back to
    // the activity.
    stockView.setOnClickListener(null);
    stockView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
