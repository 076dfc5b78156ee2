/*
 * Copies the footer row's no-data text and loading view from the inflated row into the holder's
 * fields by id, and clears them again on unbind. The constructor must run first, and unbind works
 * only once: it empties target before nulling the fields, so a second call throws.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class MSPStockAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null on unbind so that a repeated unbind can be
   * detected.
   */
  private MSPStockAdapter.FooterViewHodler target;

  @UiThread
  public MSPStockAdapter$FooterViewHodler_ViewBinding(MSPStockAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    MSPStockAdapter.FooterViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
