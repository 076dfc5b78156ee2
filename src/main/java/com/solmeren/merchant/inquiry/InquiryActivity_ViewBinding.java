/*
 * Connects InquiryActivity's four view fields to the layout's views when ButterKnife binds the
 * activity, and sets them back to null on unbind.
 */
package com.solmeren.merchant.inquiry;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

public class InquiryActivity_ViewBinding implements Unbinder {
  private InquiryActivity target;

  @UiThread
  public InquiryActivity_ViewBinding(InquiryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, so a mismatched layout fails at bind time rather than later.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.xpfl = Utils.findRequiredViewAsType(source, R.id.xpfl, "field 'xpfl'", XPtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryActivity target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.xrv = null;
    target.loading = null;
    target.xpfl = null;
  }
}
