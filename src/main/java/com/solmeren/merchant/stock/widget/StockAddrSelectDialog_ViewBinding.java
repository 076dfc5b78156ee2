/*
 * Binds StockAddrSelectDialog's close icon and row container from the dialog content, and sends a
 * debounced close tap to onViewClicked. unbind nulls both fields, detaches the close listener, and
 * throws if called a second time.
 */
package com.solmeren.merchant.stock.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class StockAddrSelectDialog_ViewBinding implements Unbinder {
  private StockAddrSelectDialog target;

  /**
   * Holds the close view so its listener can be removed after ivClose is nulled.
   */
  private View viewClose;

  public StockAddrSelectDialog_ViewBinding(final StockAddrSelectDialog target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when iv_close is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockAddrSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llContainer = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
