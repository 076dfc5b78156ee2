/*
 * Binds one row of the part quick search list. The constructor fills the holder's tvOe, tvName and
 * rlRoot from the row view, failing if any is missing, and unbind nulls them again, once only.
 */
package com.solmeren.merchant.quotation.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PartQuickSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees the null and throws.
   */
  private PartQuickSearchAdapter.ViewHolder target;

  @UiThread
  public PartQuickSearchAdapter$ViewHolder_ViewBinding(PartQuickSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartQuickSearchAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.tvName = null;
    target.rlRoot = null;
  }
}
