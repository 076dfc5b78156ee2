/*
 * Attaches the rv grid, the no-data text and the loading view of CarEpcSubGroupFragment by id when
 * the fragment binds its layout, and clears them in unbind, which the fragment calls from
 * onDestroyView. Each lookup throws if the id is missing or the view has the wrong type, and a
 * second unbind throws because target is already null.
 */
package com.solmeren.merchant.epc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;

public class CarEpcSubGroupFragment_ViewBinding implements Unbinder {
  private CarEpcSubGroupFragment target;

  public CarEpcSubGroupFragment_ViewBinding(CarEpcSubGroupFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    CarEpcSubGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvNoData = null;
    target.loading = null;
  }
}
