/*
 * Wires the footer holder of BasketShareHistoryAdapter to its layout: the constructor finds the
 * no-data text and the loading view in the item by id and stores them in the holder's fields, and
 * unbind later nulls them again.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class BasketShareHistoryAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private BasketShareHistoryAdapter.FooterViewHodler target;

  public BasketShareHistoryAdapter$FooterViewHodler_ViewBinding(
      BasketShareHistoryAdapter.FooterViewHodler target, View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    BasketShareHistoryAdapter.FooterViewHodler target = this.target;
    // unbind works once: the first call drops the target reference, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
