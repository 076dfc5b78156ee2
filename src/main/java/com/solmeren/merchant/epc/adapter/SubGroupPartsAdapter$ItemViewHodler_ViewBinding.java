/*
 * Binds the eighteen views of SubGroupPartsAdapter.ItemViewHodler, the row used for each part in
 * list mode, and clears them on unbind(). The adapter recolours, hides and fills most of these
 * views on every bind, so each id must be found when the holder is made. One missing id throws,
 * and then no list row can be created. unbind() may run only once.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupPartsAdapter$ItemViewHodler_ViewBinding implements Unbinder {
  private SubGroupPartsAdapter.ItemViewHodler target;

  public SubGroupPartsAdapter$ItemViewHodler_ViewBinding(SubGroupPartsAdapter.ItemViewHodler target,
      View source) {
    this.target = target;

    // The string argument only labels the field in the exception thrown when the id is missing or
    // belongs to another view class.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    // This is the one ImageView in the row; if the layout put a different class under iv_tihuan,
    // this cast would throw.
    target.ivTihuan = Utils.findRequiredViewAsType(source, R.id.iv_tihuan, "field 'ivTihuan'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvXinghaoTip = Utils.findRequiredViewAsType(source, R.id.tv_xinghao_tip, "field 'tvXinghaoTip'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tvXinghao'", TextView.class);
    target.llXinghao = Utils.findRequiredViewAsType(source, R.id.ll_xinghao, "field 'llXinghao'", LinearLayout.class);
    target.tvMemoTip = Utils.findRequiredViewAsType(source, R.id.tv_memo_tip, "field 'tvMemoTip'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.llMemo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'llMemo'", LinearLayout.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubGroupPartsAdapter.ItemViewHodler target = this.target;
    // Reading and clearing this.target before touching the fields makes a repeated call fail here
    // rather than halfway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the detached views be collected even if the holder object itself
    // stays referenced.
    target.tvSn = null;
    target.tvOe = null;
    target.tvNameTip = null;
    target.ivTihuan = null;
    target.tvName = null;
    target.llName = null;
    target.tvXinghaoTip = null;
    target.tvXinghao = null;
    target.llXinghao = null;
    target.tvMemoTip = null;
    target.tvMemo = null;
    target.llMemo = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvStock = null;
    target.tvDetail = null;
    target.rlRoot = null;
  }
}
