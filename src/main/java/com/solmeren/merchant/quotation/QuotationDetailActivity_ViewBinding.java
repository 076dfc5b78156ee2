/*
 * Connects QuotationDetailActivity to its layout. The constructor looks up four required views
 * inside source, stores them in the activity's fields and routes clicks on tv_ok to onViewClicked.
 * unbind reverses this and may run only once per binding.
 */
package com.solmeren.merchant.quotation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class QuotationDetailActivity_ViewBinding implements Unbinder {
  private QuotationDetailActivity target;

  private View okView;

  public QuotationDetailActivity_ViewBinding(final QuotationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llOp = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'llOp'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, which guards
    // the submit against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuotationDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.rv = null;
    target.llOp = null;
    target.loading = null;

    // Removing the click listener drops the listener's reference to the activity.
    okView.setOnClickListener(null);
    okView = null;
  }
}
