/*
 * Binds a NewStockAdapter.ItemViewHolder's stock widget and root layout from the inflated row,
 * throwing if either ID is missing or of the wrong type. unbind clears both once and throws on a
 * repeat call.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.NewStockView;

public class NewStockAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private NewStockAdapter.ItemViewHolder target;

    public NewStockAdapter$ItemViewHolder_ViewBinding(NewStockAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NewStockView.class);
        // llRoot is the view whose top margin the adapter adjusts.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewStockAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsv = null;
        target.llRoot = null;
    }
}
