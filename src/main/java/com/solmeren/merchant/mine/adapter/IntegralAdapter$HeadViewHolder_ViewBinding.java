/*
 * Fills IntegralAdapter's header holder with the points total text, help link, amount input and
 * confirm button found by id in the header layout; unbind releases all four.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class IntegralAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.HeadViewHolder target;

  public IntegralAdapter$HeadViewHolder_ViewBinding(IntegralAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails while the binding is being
    // built.
    target.tvIntegrl = Utils.findRequiredViewAsType(source, R.id.tv_integrl, "field 'tvIntegrl'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralAdapter.HeadViewHolder target = this.target;
    // A repeated unbind throws because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegrl = null;
    target.tvHelp = null;
    target.et = null;
    target.tvOk = null;
  }
}
