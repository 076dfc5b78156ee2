/*
 * Binds the six views of a MallAdapter.NormalViewHolder: the two-goods widget used on ordinary
 * tabs, and the icon, title, discount and description views inside the order row used on tab 1.
 * Every lookup is required, so a missing or mistyped view in the row layout throws during
 * construction; unbind nulls all six and may run only once.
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

public class MallAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private MallAdapter.NormalViewHolder target;

    public MallAdapter$NormalViewHolder_ViewBinding(MallAdapter.NormalViewHolder target, View source) {
        this.target = target;

        target.gvd = Utils.findRequiredViewAsType(source, R.id.gvd, "field 'gvd'", GoodsVViewDouble.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // rlDaiding is the container the adapter shows, hides and gives a top margin as a whole on
        // tab 1.
        target.rlDaiding = Utils.findRequiredViewAsType(source, R.id.rl_daiding, "field 'rlDaiding'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MallAdapter.NormalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvd = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvZhekou = null;
        target.tvDes = null;
        target.rlDaiding = null;
    }
}
