/*
 * Connects BrandSelectDialog to its layout by looking up the count text, list, letter-index
 * container and tip by id and assigning them to the dialog's fields. unbind nulls those fields and
 * throws IllegalStateException on a second call. No click listeners are attached here.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BrandSelectDialog_ViewBinding implements Unbinder {
  private BrandSelectDialog target;

  public BrandSelectDialog_ViewBinding(BrandSelectDialog target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or is not of the stated type.
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llArch = Utils.findRequiredViewAsType(source, R.id.ll_arch, "field 'llArch'", LinearLayout.class);
    target.tvArchTip = Utils.findRequiredViewAsType(source, R.id.tv_arch_tip, "field 'tvArchTip'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllCount = null;
    target.rv = null;
    target.llArch = null;
    target.tvArchTip = null;
  }
}
