/*
 * Binds one quoted part row of the quotation detail list. The constructor takes the OE text,
 * count, no-data text, price layout llInfo, clickable frame flItem and right-hand text from the
 * row view, failing on any missing id. unbind nulls them, once only.
 */
package com.solmeren.merchant.quotation.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class QuotationDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private QuotationDetailAdapter.ItemViewHolder target;

  @UiThread
  public QuotationDetailAdapter$ItemViewHolder_ViewBinding(QuotationDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    // llInfo is the container into which the adapter adds one price view per pair of quoted
    // prices.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.flItem, "field 'flItem'", FrameLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailAdapter.ItemViewHolder target = this.target;
    // Repeated unbind is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.tvCount = null;
    target.tvNodata = null;
    target.llInfo = null;
    target.flItem = null;
    target.tvRight = null;
  }
}
