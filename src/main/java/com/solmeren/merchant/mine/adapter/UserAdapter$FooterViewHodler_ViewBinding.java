/*
 * Looks up the footer's no-data text and loading view in the inflated footer layout and stores
 * them on the holder. unbind() nulls both fields and clears the stored target, so a second unbind
 * call throws IllegalStateException.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class UserAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private UserAdapter.FooterViewHodler target;

  public UserAdapter$FooterViewHodler_ViewBinding(UserAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    // Both lookups are required: if the layout lacks either id, binding fails at once instead of
    // leaving a null field.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    UserAdapter.FooterViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
