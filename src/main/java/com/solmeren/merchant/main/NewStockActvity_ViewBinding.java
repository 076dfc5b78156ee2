/*
 * Binds the views of NewStockActvity by id into its fields, and routes clicks on the back, clear,
 * quality and brand views to onViewClicked. The constructor fills every field. unbind nulls those
 * fields, detaches the four click listeners, and can run only once.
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
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PinZhiDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

public class NewStockActvity_ViewBinding implements Unbinder {
  private NewStockActvity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewIvBack;

  private View viewIvClear;

  private View viewLlPinzhi;

  private View viewLlBrand;

  public NewStockActvity_ViewBinding(final NewStockActvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The description string names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses a click that comes too soon after another, so a double
    // tap does not, for example, open two brand dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pinzhi, "field 'llPinzhi' and method 'onViewClicked'");
    target.llPinzhi = Utils.castView(view, R.id.ll_pinzhi, "field 'llPinzhi'", LinearLayout.class);
    viewLlPinzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    viewLlBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.pdfv = Utils.findRequiredViewAsType(source, R.id.pdfv, "field 'pdfv'", PinZhiDropFilterView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewStockActvity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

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

    // The listeners are removed because each one holds the target through its doClick body.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewLlPinzhi.setOnClickListener(null);
    viewLlPinzhi = null;
    viewLlBrand.setOnClickListener(null);
    viewLlBrand = null;
  }
}
