/*
 * Copies a problem row's title text and root layout from the inflated view into the holder's
 * fields by id, and nulls both on unbind. Calls must go constructor first, then unbind once; a
 * second unbind throws IllegalStateException.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class ProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProblemAdapter.ViewHolder target;

  @UiThread
  public ProblemAdapter$ViewHolder_ViewBinding(ProblemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This root layout is the row's click target.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProblemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llRoot = null;
  }
}
