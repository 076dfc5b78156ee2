/*
 * Connects HotImagePreviewDialog to its layout for ButterKnife. It finds the close icon and the
 * root, stores them in the dialog and forwards their clicks to onViewClicked. It also finds the
 * pager and the counter text. unbind clears all four fields and both listeners.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.PreviewViewPager;

public class HotImagePreviewDialog_ViewBinding implements Unbinder {
  private HotImagePreviewDialog target;

  private View ivCloseView;

  private View llRootView;

  /**
   * Each lookup throws if the id is missing from the layout or has the wrong view type, so a
   * layout without these views fails while the dialog is being built.
   */
  public HotImagePreviewDialog_ViewBinding(final HotImagePreviewDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", PreviewViewPager.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    HotImagePreviewDialog target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llRoot = null;
    target.vpImages = null;
    target.tvTip = null;

    // Only the two clickable views had listeners, so only these two are cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
