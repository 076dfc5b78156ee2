/*
 * Binds and unbinds the three KeyValueDoubleView fields of
 * SubGroupPartsAdapter.DetailGyspjViewHolder. It follows the same lookup-then-clear pattern as the
 * other holder bindings, and unbind() may run only once.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.KeyValueDoubleView;

public class SubGroupPartsAdapter$DetailGyspjViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailGyspjViewHolder target;

  public SubGroupPartsAdapter$DetailGyspjViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailGyspjViewHolder target, View source) {
    this.target = target;

    // All three ids must exist in the row layout as KeyValueDoubleView instances; otherwise the
    // required lookup throws while the holder is being built.
    target.kv = Utils.findRequiredViewAsType(source, R.id.kv, "field 'kv'", KeyValueDoubleView.class);
    target.kv1 = Utils.findRequiredViewAsType(source, R.id.kv1, "field 'kv1'", KeyValueDoubleView.class);
    target.kv2 = Utils.findRequiredViewAsType(source, R.id.kv2, "field 'kv2'", KeyValueDoubleView.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailGyspjViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv = null;
    target.kv1 = null;
    target.kv2 = null;
  }
}
