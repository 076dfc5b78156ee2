/*
 * Connects MStockFilterDialog's annotated fields to views in its content and routes the reset and
 * OK buttons to onViewClicked. The constructor resolves every view by id, and unbind later nulls
 * the same fields and detaches both click listeners. unbind may run only once.
 */
package com.solmeren.merchant.stock.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class MStockFilterDialog_ViewBinding implements Unbinder {
  private MStockFilterDialog target;

  /**
   * Kept so unbind can detach the listeners even after the target's fields are cleared.
   */
  private View viewReset;

  private View viewOk;

  public MStockFilterDialog_ViewBinding(final MStockFilterDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id, so an
    // id renamed in the layout must also be renamed in the annotation.
    target.tvType0 = Utils.findRequiredViewAsType(source, R.id.tv_type0, "field 'tvType0'", TextView.class);
    target.anll0 = Utils.findRequiredViewAsType(source, R.id.anll0, "field 'anll0'", AutoNewLineLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.anll1 = Utils.findRequiredViewAsType(source, R.id.anll1, "field 'anll1'", AutoNewLineLayout.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.anll2 = Utils.findRequiredViewAsType(source, R.id.anll2, "field 'anll2'", AutoNewLineLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewReset = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so one tap on OK gives a single
    // dismiss and callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MStockFilterDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType0 = null;
    target.anll0 = null;
    target.tvType1 = null;
    target.anll1 = null;
    target.tvType2 = null;
    target.anll2 = null;
    target.tvReset = null;
    target.tvOk = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
