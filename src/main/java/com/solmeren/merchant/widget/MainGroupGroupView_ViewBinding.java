/*
 * Binds a MainGroupGroupView to its inflated layout. The constructor fills the ten view fields,
 * casting where needed, and gives the three group cells debounced click listeners that all forward
 * to onViewClicked(View). The three cell views are also held privately, so unbind() can clear
 * their listeners after nulling the target's fields.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainGroupGroupView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as spent.
   */
  private MainGroupGroupView target;

  /**
   * Saved cell views. The target's llGroup fields are nulled first, so these are the only
   * references unbind() can use to detach the listeners.
   */
  private View llGroupView;

  private View llGroup1View;

  private View llGroup2View;

  /**
   * Every id must exist in source; a missing view or a wrong type throws and stops binding at that
   * point.
   */
  public MainGroupGroupView_ViewBinding(final MainGroupGroupView target, View source) {
    this.target = target;

    View view;
    target.ivGroup = Utils.findRequiredViewAsType(source, com.solmeren.merchant.R.id.ivGroup, "field 'ivGroup'", ImageView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, com.solmeren.merchant.R.id.tvGroup, "field 'tvGroup'", TextView.class);
    view = Utils.findRequiredView(source, com.solmeren.merchant.R.id.llGroup, "field 'llGroup' and method 'onViewClicked'");
    target.llGroup = Utils.castView(view, com.solmeren.merchant.R.id.llGroup, "field 'llGroup'", LinearLayout.class);
    llGroupView = view;
    // All three listeners pass the tapped view on, so onViewClicked tells the cells apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGroup1 = Utils.findRequiredViewAsType(source, com.solmeren.merchant.R.id.ivGroup1, "field 'ivGroup1'", ImageView.class);
    target.tvGroup1 = Utils.findRequiredViewAsType(source, com.solmeren.merchant.R.id.tvGroup1, "field 'tvGroup1'", TextView.class);
    view = Utils.findRequiredView(source, com.solmeren.merchant.R.id.llGroup1, "field 'llGroup1' and method 'onViewClicked'");
    target.llGroup1 = Utils.castView(view, com.solmeren.merchant.R.id.llGroup1, "field 'llGroup1'", LinearLayout.class);
    llGroup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line1 stays a plain View, so findRequiredView is used without a type cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.ivGroup2 = Utils.findRequiredViewAsType(source, com.solmeren.merchant.R.id.ivGroup2, "field 'ivGroup2'", ImageView.class);
    target.tvGroup2 = Utils.findRequiredViewAsType(source, com.solmeren.merchant.R.id.tvGroup2, "field 'tvGroup2'", TextView.class);
    view = Utils.findRequiredView(source, com.solmeren.merchant.R.id.llGroup2, "field 'llGroup2' and method 'onViewClicked'");
    target.llGroup2 = Utils.castView(view, com.solmeren.merchant.R.id.llGroup2, "field 'llGroup2'", LinearLayout.class);
    llGroup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainGroupGroupView target = this.target;
    // Without this guard, a second call would reach the already-nulled listener views and throw
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroup = null;
    target.tvGroup = null;
    target.llGroup = null;
    target.ivGroup1 = null;
    target.tvGroup1 = null;
    target.llGroup1 = null;
    target.line1 = null;
    target.ivGroup2 = null;
    target.tvGroup2 = null;
    target.llGroup2 = null;

    // Detaching the listeners means the anonymous classes, which capture target, no longer reach
    // it through these views.
    llGroupView.setOnClickListener(null);
    llGroupView = null;
    llGroup1View.setOnClickListener(null);
    llGroup1View = null;
    llGroup2View.setOnClickListener(null);
    llGroup2View = null;
  }
}
