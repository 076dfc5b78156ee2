/*
 * Connects OeSearchActivity's fields to views in the inflated layout and routes search-button
 * clicks to onViewClicked; unbind reverses this.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class OeSearchActivity_ViewBinding implements Unbinder {
  private OeSearchActivity target;

  private View viewTvSearch;

  public OeSearchActivity_ViewBinding(final OeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // findRequiredView throws if the id is missing, and its message names the field and method.
    // The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
  }

  @Override
  public void unbind() {
    OeSearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tvSearch = null;
    target.llHistory = null;
    target.xtb = null;

    // Removing the listener drops its captured reference to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
