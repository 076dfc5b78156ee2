/*
 * Binds PPJDetailActivity's toolbar, list, spinner, three tab labels and tab container to the
 * layout. Clicks on every tab go to the shared onViewClicked(View), and unbind reverses all of
 * this.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class PPJDetailActivity_ViewBinding implements Unbinder {
  private PPJDetailActivity target;

  private View viewTvProp;

  private View viewTvOe;

  private View viewTvFitmodel;

  public PPJDetailActivity_ViewBinding(final PPJDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    // The clicked view is passed on because onViewClicked switches on its id to choose type 0, 1
    // or 2. All three tabs use the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_prop, "field 'tvProp' and method 'onViewClicked'");
    target.tvProp = Utils.castView(view, R.id.tv_prop, "field 'tvProp'", TextView.class);
    // Each tab view is kept in its own field so unbind can detach its listener.
    viewTvProp = view;
    // The debouncing listener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oe, "field 'tvOe' and method 'onViewClicked'");
    target.tvOe = Utils.castView(view, R.id.tv_oe, "field 'tvOe'", TextView.class);
    viewTvOe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fitmodel, "field 'tvFitmodel' and method 'onViewClicked'");
    target.tvFitmodel = Utils.castView(view, R.id.tv_fitmodel, "field 'tvFitmodel'", TextView.class);
    viewTvFitmodel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llRoot gets no click handler; the activity only toggles its visibility.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PPJDetailActivity target = this.target;
    // A repeated unbind throws instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.rv = null;
    target.loading = null;
    target.tvProp = null;
    target.tvOe = null;
    target.tvFitmodel = null;
    target.llRoot = null;

    // Removing the three listeners releases their references to the activity.
    viewTvProp.setOnClickListener(null);
    viewTvProp = null;
    viewTvOe.setOnClickListener(null);
    viewTvOe = null;
    viewTvFitmodel.setOnClickListener(null);
    viewTvFitmodel = null;
  }
}
