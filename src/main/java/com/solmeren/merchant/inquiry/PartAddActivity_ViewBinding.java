/*
 * Binds PartAddActivity's seven view fields and sends clicks on the cancel, OK and clear buttons
 * to the single onViewClicked, which tells them apart by view id. Each clickable view is kept in
 * its own field, so unbind can detach its listener after nulling the activity's fields.
 */
package com.solmeren.merchant.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class PartAddActivity_ViewBinding implements Unbinder {
  private PartAddActivity target;

  private View viewTvCancel;

  private View viewTvOk;

  private View viewIvClear;

  @UiThread
  public PartAddActivity_ViewBinding(final PartAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing under source or the view has a different class.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener ignores clicks that come too quickly after one another. The clicked
    // view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    // OK shares the same handler; its case returns the added parts and finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // The clear button also goes to onViewClicked, whose case empties the text field and so resets
    // the search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartAddActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tvCancel = null;
    target.tvTip = null;
    target.anll = null;
    target.tvOk = null;
    target.rv = null;
    target.ivClear = null;

    // Listeners are taken off the kept views, so those views no longer hold the anonymous
    // listeners that call into the activity.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
