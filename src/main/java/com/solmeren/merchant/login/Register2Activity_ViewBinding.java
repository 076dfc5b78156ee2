/*
 * Connects Register2Activity's view fields to the views inside the given source view and sends
 * taps on six of them to onViewClicked; unbind undoes all of it. The constructor finds each view
 * by ID and casts it to the field's type. The six clickable views also get a debounced listener
 * and are kept in private fields so unbind can remove those listeners. unbind works once: it
 * clears the target, nulls all twelve fields, then detaches the listeners.
 */
package com.solmeren.merchant.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;

public class Register2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private Register2Activity target;

  /**
   * Kept only so unbind can take the listeners off these views.
   */
  private View ivCloseView;
  private View tvSendView;
  private View tvTipView;
  private View tvTip1View;
  private View tvTip2View;
  private View tvOkView;

  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Taps pass through ButterKnife's debouncing listener before reaching onViewClicked, which
    // branches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one call and are not kept here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip1, "field 'tvTip1' and method 'onViewClicked'");
    target.tvTip1 = Utils.castView(view, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    tvTip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip2, "field 'tvTip2' and method 'onViewClicked'");
    target.tvTip2 = Utils.castView(view, R.id.tvTip2, "field 'tvTip2'", TextView.class);
    tvTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.ivClose = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSend = null;
    target.etPwd = null;
    target.tvTip = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvOk = null;
    target.llRoot = null;
    target.sv = null;
    target.loading = null;

    // Removing each listener drops the views' reference back to the activity through target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    tvTip1View.setOnClickListener(null);
    tvTip1View = null;
    tvTip2View.setOnClickListener(null);
    tvTip2View = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
