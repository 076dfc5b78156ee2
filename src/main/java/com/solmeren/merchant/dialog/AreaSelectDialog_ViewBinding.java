/*
 * Connects AreaSelectDialog to its layout: it looks up the required views by id, stores them in
 * the dialog's fields and routes clicks on cancel and OK through debouncing listeners to
 * onViewClicked. unbind reverses this by clearing the fields and the click listeners. The two view
 * references kept here exist so unbind can detach those listeners.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.PickerView.WheelView;
import com.solmeren.merchant.R;

public class AreaSelectDialog_ViewBinding implements Unbinder {
  private AreaSelectDialog target;

  private View tvCancelView;

  private View tvOkView;

  public AreaSelectDialog_ViewBinding(final AreaSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wp = Utils.findRequiredViewAsType(source, R.id.wp, "field 'wp'", WheelView.class);
    target.wp1 = Utils.findRequiredViewAsType(source, R.id.wp1, "field 'wp1'", WheelView.class);
    target.wp2 = Utils.findRequiredViewAsType(source, R.id.wp2, "field 'wp2'", WheelView.class);
  }

  @Override
  public void unbind() {
    AreaSelectDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
    target.wp = null;
    target.wp1 = null;
    target.wp2 = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
