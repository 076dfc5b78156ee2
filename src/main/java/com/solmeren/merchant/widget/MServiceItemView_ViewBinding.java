/*
 * Fills the three text fields of an MServiceItemView from a view tree by id; unbind() clears them
 * and can run only once.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmeren.merchant.R;

public class MServiceItemView_ViewBinding implements Unbinder {
  private MServiceItemView target;

  /**
   * Throws if any of tvTitle, tvDes or tvDate is missing from source or is not a TextView.
   */
  public MServiceItemView_ViewBinding(MServiceItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MServiceItemView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.tvDate = null;
  }
}
