/*
 * Fills every row widget field of the user list item holder from the inflated row view, including
 * the photo, texts, select icon, action buttons and root layout. unbind() reverses this by nulling
 * each field on the holder. It then drops its reference to the holder, so unbind can succeed only
 * once. Each lookup is required, so a missing id fails when the holder is constructed rather than
 * later during binding.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.R;

public class UserAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserAdapter.ItemViewHolder target;

  public UserAdapter$ItemViewHolder_ViewBinding(UserAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The description string is used only in the failure message, naming the field whose view id
    // could not be found or had the wrong type.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The divider is typed as a plain View, so it is fetched without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvForbid = Utils.findRequiredViewAsType(source, R.id.tv_forbid, "field 'tvForbid'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserAdapter.ItemViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated or concurrent second call
    // sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.tvType = null;
    target.tvLabel = null;
    target.llName = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.line = null;
    target.ivSelect = null;
    target.tvForbid = null;
    target.tvDel = null;
    target.rlRoot = null;
  }
}
