/*
 * Looks up each bound view in source, assigns it to the activity's field, and wires the three
 * buttons to onViewClicked, keeping those buttons so unbind can remove their listeners. A missing
 * id or a wrong view type throws while constructing.
 */
package com.solmeren.merchant.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;

/**
 * Connects the layout's views and click handlers to LoginActivity fields; unbind() undoes it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvOkView;
  private View tvRegisterView;
  private View tvRegisterCompanyView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    // Found first as a plain View and cast separately, because the same view serves as both the
    // tvOk field and the click source kept in tvOkView.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // The anonymous listener holds target, so unbind must remove it; the debouncing base class
    // drops a click that follows too closely before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterCompany, "field 'tvRegisterCompany' and method 'onViewClicked'");
    target.tvRegisterCompany = Utils.castView(view, R.id.tvRegisterCompany, "field 'tvRegisterCompany'", TextView.class);
    tvRegisterCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // loading has no click handler, so it is fetched with the typed helper in one step.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.tvOk = null;
    target.tvRegister = null;
    target.tvRegisterCompany = null;
    target.loading = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvRegisterCompanyView.setOnClickListener(null);
    tvRegisterCompanyView = null;
  }
}
