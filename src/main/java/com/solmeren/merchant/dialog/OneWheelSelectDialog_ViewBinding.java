/*
 * Connects OneWheelSelectDialog to its layout for ButterKnife. It finds the Cancel and OK text
 * views, stores them and forwards their clicks to onViewClicked. It also finds the wheel. unbind
 * clears these fields and removes the two listeners.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.PickerView.WheelView;
import com.solmeren.merchant.R;

public class OneWheelSelectDialog_ViewBinding implements Unbinder {
  private OneWheelSelectDialog target;

  private View tvCancelView;

  private View tvOkView;

  public OneWheelSelectDialog_ViewBinding(final OneWheelSelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a second click while the first is still being handled, so a
    // double tap on OK reports the choice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The wheel only gets a field. The dialog itself listens to its scrolls, so no click listener
    // is attached here.
    target.wp = Utils.findRequiredViewAsType(source, R.id.wp, "field 'wp'", WheelView.class);
  }

  @Override
  public void unbind() {
    OneWheelSelectDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
    target.wp = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
