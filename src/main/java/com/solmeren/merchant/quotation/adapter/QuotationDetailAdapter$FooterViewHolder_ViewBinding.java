/*
 * Binds the quotation detail footer row. The constructor takes the two days texts, the date, the
 * name and the two layouts llOp and llOpEdit from the row view and stores them in the holder,
 * failing on any missing id. unbind sets them back to null and throws if called again.
 */
package com.solmeren.merchant.quotation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class QuotationDetailAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private QuotationDetailAdapter.FooterViewHolder target;

  @UiThread
  public QuotationDetailAdapter$FooterViewHolder_ViewBinding(
      QuotationDetailAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // tvDays and tvDays2 are both looked up. The adapter writes the same days text into each and
    // shows only one of the two layouts.
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.llOpEdit = Utils.findRequiredViewAsType(source, R.id.llOpEdit, "field 'llOpEdit'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDays2 = Utils.findRequiredViewAsType(source, R.id.tvDays2, "field 'tvDays2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llOp = Utils.findRequiredViewAsType(source, R.id.llOp, "field 'llOp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailAdapter.FooterViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDays = null;
    target.llOpEdit = null;
    target.tvDate = null;
    target.tvDays2 = null;
    target.tvName = null;
    target.llOp = null;
  }
}
