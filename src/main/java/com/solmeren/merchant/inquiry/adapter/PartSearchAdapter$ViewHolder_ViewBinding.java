/*
 * Fills the row holder's tvOe and tvName from the inflated row view and clears them again in
 * unbind; findRequiredViewAsType throws when an id is missing or has another view type.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PartSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartSearchAdapter.ViewHolder target;

  @UiThread
  public PartSearchAdapter$ViewHolder_ViewBinding(PartSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.tvName = null;
  }
}
