/*
 * Connects the fields of UserInfoMotifyActivity to views under a given root view, and routes
 * clicks on the clear icon and the confirm button to its onViewClicked. The constructor does all
 * lookups at once, and unbind undoes them and can run only once.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class UserInfoMotifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private UserInfoMotifyActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been cleared.
   */
  private View ivNameView;

  private View tvOkView;

  public UserInfoMotifyActivity_ViewBinding(final UserInfoMotifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so a layout lacking any of these views fails here.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The lookup and the cast are split so the same view can serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_name, "field 'ivName' and method 'onViewClicked'");
    target.ivName = Utils.castView(view, R.id.iv_name, "field 'ivName'", ImageView.class);
    ivNameView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etPwdOrg = Utils.findRequiredViewAsType(source, R.id.et_pwd_org, "field 'etPwdOrg'", EditText.class);
    target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'etPwdNew'", EditText.class);
    target.etPwdNew2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_new2, "field 'etPwdNew2'", EditText.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    UserInfoMotifyActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.etName = null;
    target.ivName = null;
    target.llName = null;
    target.etPwdOrg = null;
    target.etPwdNew = null;
    target.etPwdNew2 = null;
    target.llPwd = null;
    target.tvOk = null;
    target.loading = null;

    // Removing the listeners drops the anonymous classes' hold on the target.
    ivNameView.setOnClickListener(null);
    ivNameView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
