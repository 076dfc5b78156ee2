/*
 * Connects CCJStockActvity's annotated fields to views found in a given root view, and routes
 * clicks on the four clickable views to the activity's onViewClicked. Every clickable view is also
 * kept in a private field so unbind can remove its listener. unbind then clears the activity's
 * view fields and may be called only once per binding.
 */
package com.solmeren.merchant.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.BrandDropFilterView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.RegionDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

public class CCJStockActvity_ViewBinding implements Unbinder {
  private CCJStockActvity target;

  /**
   * Kept only so unbind can remove the click listener this binding installed.
   */
  private View ivBackView;

  private View ivClearView;

  private View llPinzhiView;

  private View llBrandView;

  public CCJStockActvity_ViewBinding(final CCJStockActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in the description
    // string if the layout lacks this id, so a renamed view shows up as soon as the screen is
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked, so a
    // double tap does not toggle a panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields are looked up and cast in one step and get no listener.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinzhi, "field 'llPinzhi' and method 'onViewClicked'");
    target.llPinzhi = Utils.castView(view, R.id.ll_pinzhi, "field 'llPinzhi'", LinearLayout.class);
    llPinzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    llBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.pdfv = Utils.findRequiredViewAsType(source, R.id.pdfv, "field 'pdfv'", RegionDropFilterView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.bdfv = Utils.findRequiredViewAsType(source, R.id.bdfv, "field 'bdfv'", BrandDropFilterView.class);
  }

  @Override
  public void unbind() {
    CCJStockActvity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.ivBack = null;
    target.et = null;
    target.ivClear = null;
    target.tvPinzhi = null;
    target.llPinzhi = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.xrv = null;
    target.loading = null;
    target.pdfv = null;
    target.flContainer = null;
    target.bdfv = null;

    // Listeners are removed before the view references are dropped so the views stop calling back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llPinzhiView.setOnClickListener(null);
    llPinzhiView = null;
    llBrandView.setOnClickListener(null);
    llBrandView = null;
  }
}
