/*
 * Wires a BasketShareActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's matching field. It also attaches debounced click listeners to the
 * tv_hidecost, tv_hideprice and tv_share views, and all three call the activity's single
 * onViewClicked(View). unbind reverses this once by nulling the activity fields and detaching the
 * listeners, and it throws if called again.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class BasketShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind; a null here is how a second unbind call is detected.
   */
  private BasketShareActivity target;

  /**
   * The three clickable views are kept here as well as in the activity because unbind nulls the
   * activity fields before it removes their listeners.
   */
  private View viewTvHidecost;

  private View viewTvHideprice;

  private View viewTvShare;

  /**
   * target is final because the anonymous listeners capture it. If an id is missing from source,
   * or a view has the wrong class, the lookup throws with the quoted description in its message.
   */
  public BasketShareActivity_ViewBinding(final BasketShareActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hidecost, "field 'tvHidecost' and method 'onViewClicked'");
    target.tvHidecost = Utils.castView(view, R.id.tv_hidecost, "field 'tvHidecost'", TextView.class);
    viewTvHidecost = view;
    // The debouncing listener drops a click that follows too closely after an earlier one.
    // onViewClicked must tell the three views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hideprice, "field 'tvHideprice' and method 'onViewClicked'");
    target.tvHideprice = Utils.castView(view, R.id.tv_hideprice, "field 'tvHideprice'", TextView.class);
    viewTvHideprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOp = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'llOp'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    BasketShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.tvBrand = null;
    target.tvCarinfo = null;
    target.llContainer = null;
    target.tvHidecost = null;
    target.tvHideprice = null;
    target.tvShare = null;
    target.llOp = null;
    target.flContainer = null;
    target.loading = null;

    // Removing the listeners breaks the reference each view's listener holds to the activity.
    viewTvHidecost.setOnClickListener(null);
    viewTvHidecost = null;
    viewTvHideprice.setOnClickListener(null);
    viewTvHideprice = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
