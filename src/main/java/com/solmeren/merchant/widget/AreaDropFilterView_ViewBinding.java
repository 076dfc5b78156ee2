/*
 * Finds the filter's root layout and both lists by id in the inflated view and assigns them to its
 * fields. unbind sets them to null and throws IllegalStateException if called again.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class AreaDropFilterView_ViewBinding implements Unbinder {
  private AreaDropFilterView target;

  @UiThread
  public AreaDropFilterView_ViewBinding(AreaDropFilterView target, View source) {
    this.target = target;

    // Fails at bind time if an id is missing or holds a different view type, so the
    // v_dropdown_area layout and these fields must agree.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaDropFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
