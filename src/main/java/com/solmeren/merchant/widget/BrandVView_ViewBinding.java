/*
 * Assigns BrandVView's icon, name and root views from source by id and checked type. It gives the
 * root a DebouncingOnClickListener that calls onViewClicked. unbind nulls the three fields, then
 * detaches and drops the root listener.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BrandVView_ViewBinding implements Unbinder {
  private BrandVView target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View viewLlRoot;

  public BrandVView_ViewBinding(final BrandVView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    viewLlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view argument is passed, since onViewClicked takes none and handles a single
        // clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BrandVView target = this.target;
    // Target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.llRoot = null;

    viewLlRoot.setOnClickListener(null);
    viewLlRoot = null;
  }
}
