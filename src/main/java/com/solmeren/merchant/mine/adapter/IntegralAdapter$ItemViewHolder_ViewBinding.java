/*
 * Binds IntegralAdapter's record row holder to the count, description and date text views of its
 * layout, and unbind nulls those three fields.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class IntegralAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.ItemViewHolder target;

  public IntegralAdapter$ItemViewHolder_ViewBinding(IntegralAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // All three views are required; a row layout lacking one of these ids fails here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvDes = null;
    target.tvDate = null;
  }
}
