/*
 * Connects OeSearchResultActivity's toolbar, list, loading view and brand label to the layout and
 * sends brand-label clicks to onViewClicked; unbind undoes this wiring.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class OeSearchResultActivity_ViewBinding implements Unbinder {
  private OeSearchResultActivity target;

  private View viewTvBrand;

  public OeSearchResultActivity_ViewBinding(final OeSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // layout that loses one of these views fails at bind time.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    viewTvBrand = view;
    // Debounced to ignore clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OeSearchResultActivity target = this.target;
    // Guards against unbinding twice. The fields are nulled and the click listener removed, so the
    // activity is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.rv = null;
    target.loading = null;
    target.tvBrand = null;

    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
  }
}
