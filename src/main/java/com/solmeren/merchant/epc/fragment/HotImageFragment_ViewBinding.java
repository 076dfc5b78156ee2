/*
 * Fills HotImageFragment.cpv from the inflated layout, failing if the id is missing or is not a
 * CarPhotoView, and nulls it in unbind. Calling unbind twice throws.
 */
package com.solmeren.merchant.epc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.CarPhotoView;

public class HotImageFragment_ViewBinding implements Unbinder {
  private HotImageFragment target;

  public HotImageFragment_ViewBinding(HotImageFragment target, View source) {
    this.target = target;

    target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CarPhotoView.class);
  }

  @Override
  public void unbind() {
    HotImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpv = null;
  }
}
