/*
 * Fills UpdateDialogActivity's @BindView fields from a source view and wires tv_cancel and tv_ok
 * to onViewClicked; ButterKnife.bind(this) in the activity goes through this class. unbind undoes
 * all of it once and throws on a second call.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateDialogActivity_ViewBinding implements Unbinder {
  private UpdateDialogActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target
   * fields are nulled.
   */
  private View tvOkView;

  private View tvCancelView;

  public UpdateDialogActivity_ViewBinding(final UpdateDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or has another view type,
    // so the layout must contain every one of these ids.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llOp = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'llOp'", LinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvCancelLine = Utils.findRequiredView(source, R.id.tv_cancel_line, "field 'tvCancelLine'");
  }

  @Override
  public void unbind() {
    UpdateDialogActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvVersion = null;
    target.tvTip = null;
    target.tvContent = null;
    target.line = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.llOp = null;
    target.pb = null;
    target.tvCancelLine = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
