/*
 * Binds InquiryDetailActivity's six view fields to the layout and routes taps on the operator
 * button to onViewClicked; unbind reverses both. The button is also kept in its own field, so
 * unbind can still reach it to remove the click listener after the activity's fields are nulled.
 */
package com.solmeren.merchant.inquiry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class InquiryDetailActivity_ViewBinding implements Unbinder {
  private InquiryDetailActivity target;

  private View viewTvOperator;

  @UiThread
  public InquiryDetailActivity_ViewBinding(final InquiryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // The operator view is looked up once and then used both as the activity field and as the
    // click source, so the two refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvOperator, "field 'tvOperator' and method 'onViewClicked'");
    target.tvOperator = Utils.castView(view, R.id.tvOperator, "field 'tvOperator'", TextView.class);
    viewTvOperator = view;
    // The debouncing listener ignores clicks that follow one another too quickly. This keeps a
    // fast double tap from calling onViewClicked twice and sending two close requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llOp = Utils.findRequiredViewAsType(source, R.id.llOp, "field 'llOp'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.rv = null;
    target.tvState = null;
    target.tvOperator = null;
    target.llOp = null;
    target.loading = null;

    // Taking the listener off the kept view drops the view's link, through the anonymous listener,
    // to the activity.
    viewTvOperator.setOnClickListener(null);
    viewTvOperator = null;
  }
}
