/*
 * Binds the two GoodsVItemView cells of a paired goods row by id, and nulls them on unbind.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.GoodsVItemView;

public class CcjStockAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private CcjStockAdapter.ItemViewHolder target;

    public CcjStockAdapter$ItemViewHolder_ViewBinding(CcjStockAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Throws here when item_ccj_stock lacks ccj or ccj2, or either one is not a
        // GoodsVItemView.
        target.ccj = Utils.findRequiredViewAsType(source, R.id.ccj, "field 'ccj'", GoodsVItemView.class);
        target.ccj2 = Utils.findRequiredViewAsType(source, R.id.ccj2, "field 'ccj2'", GoodsVItemView.class);
    }

    @Override
    public void unbind() {
        CcjStockAdapter.ItemViewHolder target = this.target;
        // The first unbind clears target, so another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ccj = null;
        target.ccj2 = null;
    }
}
