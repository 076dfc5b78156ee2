/*
 * Binds the two ChaiCheJianView cells of a paired row by id, and nulls them on unbind.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.ChaiCheJianView;

public class CcjAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private CcjAdapter.ItemViewHolder target;

    public CcjAdapter$ItemViewHolder_ViewBinding(CcjAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Both cells are required; a row layout without ccj or ccj2 throws here, not when data is
        // bound.
        target.ccj = Utils.findRequiredViewAsType(source, R.id.ccj, "field 'ccj'", ChaiCheJianView.class);
        target.ccj2 = Utils.findRequiredViewAsType(source, R.id.ccj2, "field 'ccj2'", ChaiCheJianView.class);
    }

    @Override
    public void unbind() {
        CcjAdapter.ItemViewHolder target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ccj = null;
        target.ccj2 = null;
    }
}
