/*
 * Assigns UserAddActivity's view fields from its layout and routes clicks on both the add and send
 * buttons to the same onViewClicked method. It passes the clicked view, so that method's switch on
 * the id picks the branch. unbind clears every field and removes both listeners.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class UserAddActivity_ViewBinding implements Unbinder {
  private UserAddActivity target;

  /**
   * viewAdd and viewSend keep the clickable views so unbind can detach their listeners after the
   * fields are cleared.
   */
  private View viewAdd;

  private View viewSend;

  public UserAddActivity_ViewBinding(final UserAddActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    // Each required lookup throws, naming the field, if the id is absent or of another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    // Debounced, so rapid repeat taps on the add button are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view itself, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.etPhone = null;
    target.etCode = null;
    target.etName = null;
    target.etPwd = null;
    target.tvAdd = null;
    target.loading = null;
    target.tvSend = null;

    // Removing the listeners drops their references back to the activity.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
