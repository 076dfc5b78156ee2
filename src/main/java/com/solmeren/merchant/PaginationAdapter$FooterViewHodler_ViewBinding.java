/*
 * Binds the pagination footer holder's four views from its root view and clears them on unbind.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.widget.FooterLoadingView;

public class PaginationAdapter$FooterViewHodler_ViewBinding implements Unbinder {
  private PaginationAdapter.FooterViewHodler target;

  public PaginationAdapter$FooterViewHodler_ViewBinding(PaginationAdapter.FooterViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type.
    target.tvNomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
    target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PaginationAdapter.FooterViewHodler target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNomore = null;
    target.flv = null;
    target.tvEmpty = null;
    target.flRoot = null;
  }
}
