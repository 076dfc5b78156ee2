/*
 * Fills the two-goods row holder of the goods search list with its views: the constructor finds
 * six child views by id in the row's item view and writes them into the holder, and unbind drops
 * the holder and nulls those fields. A missing view, or a view of the wrong type, makes the
 * constructor fail.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.GoodsVViewDouble;

public class GoodsSearchAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private GoodsSearchAdapter.NormalViewHolder target;

    public GoodsSearchAdapter$NormalViewHolder_ViewBinding(GoodsSearchAdapter.NormalViewHolder target, View source) {
        this.target = target;

        // Every field is required even though the adapter's bind step only uses gvd and rlDaiding,
        // so the row layout must contain all six ids.
        target.gvd = Utils.findRequiredViewAsType(source, R.id.gvd, "field 'gvd'", GoodsVViewDouble.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.rlDaiding = Utils.findRequiredViewAsType(source, R.id.rl_daiding, "field 'rlDaiding'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GoodsSearchAdapter.NormalViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.gvd = null;
            target.ivIcon = null;
            target.tvTitle = null;
            target.tvZhekou = null;
            target.tvDes = null;
            target.rlDaiding = null;
        }
    }
}
