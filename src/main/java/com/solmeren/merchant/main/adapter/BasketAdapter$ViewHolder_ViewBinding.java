/*
 * Fills the basket row holder's six view fields from an inflated row, and nulls them on unbind.
 * This is the binding run when the holder's constructor calls ButterKnife.bind, so the fields are
 * set before any data is bound.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BasketAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BasketAdapter.ViewHolder target;

    public BasketAdapter$ViewHolder_ViewBinding(BasketAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws here, naming the field.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvGroupname = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupname'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.llParts = Utils.findRequiredViewAsType(source, R.id.ll_parts, "field 'llParts'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvQiugou = Utils.findRequiredViewAsType(source, R.id.tv_qiugou, "field 'tvQiugou'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, since the first call cleared it.
        BasketAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvGroupname = null;
        target.llTop = null;
        target.llParts = null;
        target.tvShare = null;
        target.tvQiugou = null;
    }
}
