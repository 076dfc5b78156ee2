/*
 * Fills and clears the five bound fields of SubGroupPartsAdapter.DetailSycxViewHolder. The
 * constructor runs during holder creation, and unbind() may be called only once.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.KeyValueDoubleView;

public class SubGroupPartsAdapter$DetailSycxViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailSycxViewHolder target;

  public SubGroupPartsAdapter$DetailSycxViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailSycxViewHolder target, View source) {
    this.target = target;

    // Four of these ids differ only by suffix and must all resolve to KeyValueDoubleView
    // instances, or holder creation fails.
    target.kv = Utils.findRequiredViewAsType(source, R.id.kv, "field 'kv'", KeyValueDoubleView.class);
    target.kv1 = Utils.findRequiredViewAsType(source, R.id.kv1, "field 'kv1'", KeyValueDoubleView.class);
    target.kv2 = Utils.findRequiredViewAsType(source, R.id.kv2, "field 'kv2'", KeyValueDoubleView.class);
    target.kv3 = Utils.findRequiredViewAsType(source, R.id.kv3, "field 'kv3'", KeyValueDoubleView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailSycxViewHolder target = this.target;
    // Guards against a repeated unbind(): the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv = null;
    target.kv1 = null;
    target.kv2 = null;
    target.kv3 = null;
    target.iv = null;
  }
}
