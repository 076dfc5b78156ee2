/*
 * Connects EpcPartSearchActivity to its layout: the constructor finds each view by id, stores it
 * in the activity's fields, and sends clicks on the clear icon and the cancel text to
 * onViewClicked. unbind releases the fields and both listeners.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class EpcPartSearchActivity_ViewBinding implements Unbinder {
  private EpcPartSearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching activity field is
   * nulled separately.
   */
  private View viewClear;

  private View viewCancel;

  public EpcPartSearchActivity_ViewBinding(final EpcPartSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewClear = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStandContainer = Utils.findRequiredViewAsType(source, R.id.ll_stand_container, "field 'llStandContainer'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EpcPartSearchActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.llStandContainer = null;
    target.rv = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
