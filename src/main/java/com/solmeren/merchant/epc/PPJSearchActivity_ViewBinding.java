/*
 * Connects PPJSearchActivity's annotated fields to the views in its layout and sends clicks on the
 * two mode tabs and the search button to onViewClicked(View). The constructor looks up each
 * required view by id, casts it and assigns it. It keeps the three clickable views in its own
 * fields so that unbind can detach their listeners after it has nulled the activity's fields.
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

public class PPJSearchActivity_ViewBinding implements Unbinder {
  private PPJSearchActivity target;

  private View tvLeftView;

  private View tvRightView;

  private View tvSearchView;

  public PPJSearchActivity_ViewBinding(final PPJSearchActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    // The description string is used in Butter Knife's error message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Butter Knife's debouncing listener filters out rapid repeat taps before they reach
    // onViewClicked. All three listeners pass the clicked view, so the activity switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PPJSearchActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.et = null;
    target.tvSearch = null;
    target.llHistory = null;

    // Listeners are removed through the saved references, because the activity's fields were
    // nulled above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
