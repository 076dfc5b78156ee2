/*
 * Binds the six views of SubGroupPartsAdapter.DetailThjViewHolder when the holder is created and
 * drops the references on unbind(). On every bind the adapter rebuilds llContainer and sets text,
 * visibility and a click handler on the rest, so all six ids must be in the row layout.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$DetailThjViewHolder_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.DetailThjViewHolder target;

  public SubGroupPartsAdapter$DetailThjViewHolder_ViewBinding(
      SubGroupPartsAdapter.DetailThjViewHolder target, View source) {
    this.target = target;

    // Each call throws if its id is absent from source or names a view of another class.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvCur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tvCur'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.DetailThjViewHolder target = this.target;
    // A null target here means unbind() already ran, so a second release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.ivAdd = null;
    target.tvOe = null;
    target.tvCur = null;
    target.tvNew = null;
    target.llContainer = null;
  }
}
