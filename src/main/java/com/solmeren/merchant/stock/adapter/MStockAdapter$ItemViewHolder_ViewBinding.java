/*
 * Looks up the ten views of one MStockAdapter row in the item view passed in and stores them in
 * the holder's fields. unbind nulls the same ten fields and drops the holder, and it throws if it
 * is called a second time.
 */
package com.solmeren.merchant.stock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MStockAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MStockAdapter.ItemViewHolder target;

  public MStockAdapter$ItemViewHolder_ViewBinding(MStockAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from its description string, when the row
    // layout lacks the id or the view is not of the given class. The layout and the holder must
    // therefore change together.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The field llInfo2 is filled from the id ll_info1, not from an id with a matching name, so
    // renaming either side must keep this pairing.
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info1, "field 'llInfo2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MStockAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvPrice = null;
    target.tvDes = null;
    target.llInfo = null;
    target.tvCount = null;
    target.ivMore = null;
    target.llInfo2 = null;
  }
}
