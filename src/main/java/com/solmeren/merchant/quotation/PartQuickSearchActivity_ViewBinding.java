/*
 * Connects the search activity's input, clear and cancel buttons and list to its fields. Both
 * buttons are routed to onViewClicked, which branches on the view id. unbind() nulls the fields,
 * detaches both click listeners and drops the held views, and a second call throws.
 */
package com.solmeren.merchant.quotation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PartQuickSearchActivity_ViewBinding implements Unbinder {
  private PartQuickSearchActivity target;

  private View clearView;
  private View cancelView;

  public PartQuickSearchActivity_ViewBinding(PartQuickSearchActivity target, View source) {
    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // One lookup serves both the ivClear field and the click handler, so the message names both.
    View clearBtn = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(clearBtn, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // Held only so unbind can remove the listener later.
    clearView = clearBtn;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a double tap calls onViewClicked once.
    clearBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View cancelBtn = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(cancelBtn, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = cancelBtn;
    cancelBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartQuickSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.rv = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
