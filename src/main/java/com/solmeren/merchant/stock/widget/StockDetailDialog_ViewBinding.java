/*
 * Binds StockDetailDialog's close icon, detail container and tag row from the dialog content, and
 * wires the close icon to onViewClicked through a debounced listener. Each lookup throws an
 * exception naming the field when its id is absent. unbind clears the three fields and the
 * listener, and throws if called twice.
 */
package com.solmeren.merchant.stock.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class StockDetailDialog_ViewBinding implements Unbinder {
  private StockDetailDialog target;

  /**
   * A separate reference to the close view, so unbind can detach its listener after ivClose is set
   * to null.
   */
  private View viewClose;

  public StockDetailDialog_ViewBinding(final StockDetailDialog target, View source) {
    this.target = target;

    View view;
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
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
  }

  @Override
  public void unbind() {
    StockDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llContainer = null;
    target.anll = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
