/*
 * Copies the stock row's root LinearLayout into the item holder by id and nulls it on unbind.
 * Unbind may run only once after construction; a second call throws IllegalStateException.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MSPStockAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MSPStockAdapter.ItemViewHolder target;

  @UiThread
  public MSPStockAdapter$ItemViewHolder_ViewBinding(MSPStockAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The adapter empties this layout and refills it for each stock it binds.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MSPStockAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
  }
}
