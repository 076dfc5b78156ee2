/*
 * Binds the header text views and the detail row container of a QuotationPartView from its
 * inflated layout, throwing through ButterKnife's Utils if an ID is missing or mistyped. unbind
 * clears the three fields and the target reference; a second call throws IllegalStateException.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class QuotationPartView_ViewBinding implements Unbinder {
  private QuotationPartView target;

  public QuotationPartView_ViewBinding(QuotationPartView target, View source) {
    this.target = target;

    target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuotationPartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPart = null;
    target.tvCount = null;
    target.llContainer = null;
  }
}
