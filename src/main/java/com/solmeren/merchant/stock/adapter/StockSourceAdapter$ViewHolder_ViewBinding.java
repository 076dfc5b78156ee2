/*
 * Connects the seventeen views of a StockSourceAdapter row to the holder's fields. The constructor
 * looks up each view in the row view and assigns it, and unbind clears all of them and drops the
 * holder. The ids map one to one onto the fields of StockSourceAdapter.ViewHolder, so a view
 * removed from item_stock_source must also be removed from both the holder and this binding.
 */
package com.solmeren.merchant.stock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class StockSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockSourceAdapter.ViewHolder target;

  public StockSourceAdapter$ViewHolder_ViewBinding(StockSourceAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so unbind can reach it later. unbind sets it to null first, so a
    // second unbind throws.
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the row lacks that id or
    // the view has another type. A row missing any one of these views therefore fails at bind time
    // rather than later.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvLabelSp = Utils.findRequiredViewAsType(source, R.id.tv_label_sp, "field 'tvLabelSp'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvLabelTh = Utils.findRequiredViewAsType(source, R.id.tv_label_th, "field 'tvLabelTh'", TextView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    target.tvStockAddr = Utils.findRequiredViewAsType(source, R.id.tv_stock_addr, "field 'tvStockAddr'", TextView.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrgPrice = Utils.findRequiredViewAsType(source, R.id.tv_org_price, "field 'tvOrgPrice'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llDesMore = Utils.findRequiredViewAsType(source, R.id.ll_des_more, "field 'llDesMore'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockSourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvLabelSp = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvLabelTh = null;
    target.llNo = null;
    target.tvOe = null;
    target.tvBrand = null;
    target.tvPinzhi = null;
    target.tvStockAddr = null;
    target.llDes = null;
    target.tvPrice = null;
    target.tvOrgPrice = null;
    target.tvMore = null;
    target.llDesMore = null;
    target.tvCompanyName = null;
    target.ivChat = null;
  }
}
