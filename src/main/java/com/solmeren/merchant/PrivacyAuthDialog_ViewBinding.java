/*
 * Wires the dialog's three views to its fields and sends each click to onViewClicked through a
 * debouncing listener. The views are kept in fields so that unbind can detach their listeners.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyAuthDialog_ViewBinding implements Unbinder {
  private PrivacyAuthDialog target;

  private View viewPrivacy;

  private View viewOk;

  private View viewCancel;

  public PrivacyAuthDialog_ViewBinding(final PrivacyAuthDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing, and castView checks its type before
    // assignment.
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAuthDialog target = this.target;
    // Target is nulled on the first call, so a second unbind throws before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacy = null;
    target.ok = null;
    target.cancel = null;

    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
