/*
 * Fills MStockPopOpView's five tv_op fields from the inflated layout and sends a tap on any of
 * them to onViewClicked, which turns the view id into an index. unbind clears the fields and the
 * listeners, and throws if called again.
 */
package com.solmeren.merchant.stock.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MStockPopOpView_ViewBinding implements Unbinder {
  private MStockPopOpView target;

  /**
   * Each viewOp field holds the same view as the matching tvOp field, so unbind can still remove
   * the listeners after the target's fields are nulled.
   */
  private View viewOp0;

  private View viewOp1;

  private View viewOp2;

  private View viewOp3;

  private View viewOp4;

  public MStockPopOpView_ViewBinding(final MStockPopOpView target, View source) {
    this.target = target;

    View view;
    // All five entries follow one pattern: look up the required view, cast it to TextView, keep
    // it, and attach a debounced listener. A missing id, or a view of another type, throws an
    // exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_op0, "field 'tvOp0' and method 'onViewClicked'");
    target.tvOp0 = Utils.castView(view, R.id.tv_op0, "field 'tvOp0'", TextView.class);
    viewOp0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_op1, "field 'tvOp1' and method 'onViewClicked'");
    target.tvOp1 = Utils.castView(view, R.id.tv_op1, "field 'tvOp1'", TextView.class);
    viewOp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_op2, "field 'tvOp2' and method 'onViewClicked'");
    target.tvOp2 = Utils.castView(view, R.id.tv_op2, "field 'tvOp2'", TextView.class);
    viewOp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_op3, "field 'tvOp3' and method 'onViewClicked'");
    target.tvOp3 = Utils.castView(view, R.id.tv_op3, "field 'tvOp3'", TextView.class);
    viewOp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_op4, "field 'tvOp4' and method 'onViewClicked'");
    target.tvOp4 = Utils.castView(view, R.id.tv_op4, "field 'tvOp4'", TextView.class);
    viewOp4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MStockPopOpView target = this.target;
    // The target is cleared first, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOp0 = null;
    target.tvOp1 = null;
    target.tvOp2 = null;
    target.tvOp3 = null;
    target.tvOp4 = null;

    // Detaching each listener drops the reference from the view back to the target.
    viewOp0.setOnClickListener(null);
    viewOp0 = null;
    viewOp1.setOnClickListener(null);
    viewOp1 = null;
    viewOp2.setOnClickListener(null);
    viewOp2 = null;
    viewOp3.setOnClickListener(null);
    viewOp3 = null;
    viewOp4.setOnClickListener(null);
    viewOp4 = null;
  }
}
