/*
 * Connects a VinHistoryAdapter footer holder to its layout: the no-data text and the loading
 * widget are looked up by id, cast to their declared types and stored in the holder, and unbind
 * sets them back to null.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class VinHistoryAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private VinHistoryAdapter.FooterViewHodler target;

  public VinHistoryAdapter$FooterViewHodler_ViewBinding(VinHistoryAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
  }

  @Override
  public void unbind() {
    VinHistoryAdapter.FooterViewHodler target = this.target;
    // unbind works once, because the target is cleared just below and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodata = null;
    target.flv = null;
  }
}
