/*
 * Binds DrawtrialDialog's OK button and tip text by id and routes OK clicks through a debouncing
 * listener to onViewClicked. unbind nulls both fields, removes the click listener and throws
 * IllegalStateException if called twice.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class DrawtrialDialog_ViewBinding implements Unbinder {
  private DrawtrialDialog target;

  private View tvOkView;

  public DrawtrialDialog_ViewBinding(final DrawtrialDialog target, View source) {
    this.target = target;

    View view;
    // The OK view is cast into the tvOk field and also kept in tvOkView, which unbind uses to
    // detach the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawtrialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvTip = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
