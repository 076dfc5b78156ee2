/*
 * Connects CarModelSelectActivity to its layout: the constructor finds the toolbar and list by id
 * in the given root view and stores them in the activity's fields, and unbind sets those fields
 * back to null.
 */
package com.solmeren.merchant.epc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class CarModelSelectActivity_ViewBinding implements Unbinder {
  private CarModelSelectActivity target;

  public CarModelSelectActivity_ViewBinding(CarModelSelectActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarModelSelectActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.rv = null;
  }
}
