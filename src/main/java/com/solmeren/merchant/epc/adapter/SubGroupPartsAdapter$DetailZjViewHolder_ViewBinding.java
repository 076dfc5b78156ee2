/*
 * Links the six views of SubGroupPartsAdapter.DetailZjViewHolder to its fields while the holder is
 * built, and clears them on unbind(). Any missing id stops construction with an exception, and a
 * second unbind() throws.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$DetailZjViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailZjViewHolder target;

  public SubGroupPartsAdapter$DetailZjViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailZjViewHolder target, View source) {
    this.target = target;

    // The lookups use the holder's own item view as their root, so the same id names in other row
    // layouts do not interfere.
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.llOe = Utils.findRequiredViewAsType(source, R.id.ll_oe, "field 'llOe'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailZjViewHolder target = this.target;
    // Reaching this point with a null target means unbind() already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.llOe = null;
    target.tvName = null;
    target.tvMemo = null;
    target.tvXinghao = null;
    target.tvCount = null;
  }
}
