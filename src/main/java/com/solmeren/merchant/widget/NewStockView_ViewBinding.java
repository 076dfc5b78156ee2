/*
 * Looks up nine child views of a NewStockView layout by resource id and stores them in the
 * target's fields, then nulls them again on unbind. The constructor does every lookup at once, so
 * the target's view fields are usable as soon as it returns. A missing id or a view of another
 * type makes findRequiredViewAsType throw, with the quoted field text in the message.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class NewStockView_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: non-null from construction until the first unbind.
   */
  private NewStockView target;

  public NewStockView_ViewBinding(NewStockView target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewStockView target = this.target;
    // unbind may run only once; a second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvPinzhi = null;
    target.tvStock = null;
    target.tvCity = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.tvCompanyName = null;
  }
}
