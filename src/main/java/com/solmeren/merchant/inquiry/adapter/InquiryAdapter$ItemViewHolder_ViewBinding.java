/*
 * Finds the six views of an inquiry list row by id inside the row's root view, checks each against
 * its expected type and assigns it to the matching ItemViewHolder field, so the adapter can fill
 * the row without further lookups. unbind reverses this by forgetting the holder and nulling each
 * field.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class InquiryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InquiryAdapter.ItemViewHolder target;

  public InquiryAdapter$ItemViewHolder_ViewBinding(InquiryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InquiryAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind sees null above and fails
    // instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.anll = null;
    target.tvState = null;
    target.tvCount = null;
    target.llRoot = null;
  }
}
