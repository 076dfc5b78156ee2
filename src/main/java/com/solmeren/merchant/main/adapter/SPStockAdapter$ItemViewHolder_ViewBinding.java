/*
 * Fills the goods item view and the root row layout of an SPStockAdapter item holder from the
 * inflated row, and nulls both on unbind.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.GoodsHItemView;

public class SPStockAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SPStockAdapter.ItemViewHolder target;

    public SPStockAdapter$ItemViewHolder_ViewBinding(SPStockAdapter.ItemViewHolder target,
                                                     View source) {
        this.target = target;

        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", GoodsHItemView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SPStockAdapter.ItemViewHolder target = this.target;
        // A second unbind finds target already cleared and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsv = null;
        target.llRoot = null;
    }
}
