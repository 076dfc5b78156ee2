/*
 * Connects BasketShareHistoryAdapter's row holder to its row layout: the constructor looks up the
 * brand, car model, part chip container, date and root views by id and assigns them to the
 * holder's fields, and unbind releases all five.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class BasketShareHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BasketShareHistoryAdapter.ItemViewHolder target;

  public BasketShareHistoryAdapter$ItemViewHolder_ViewBinding(
      BasketShareHistoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
    // another type there, fails while this binding is being built.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tvCarmodel'", TextView.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BasketShareHistoryAdapter.ItemViewHolder target = this.target;
    // Guards against a repeated unbind: the first call clears the target, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
    target.tvCarmodel = null;
    target.anll = null;
    target.tvDate = null;
    target.llRoot = null;
  }
}
