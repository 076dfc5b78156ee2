/*
 * Attaches the brand label and the wrapping container of an OE row to its holder, and clears both
 * on unbind.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class PPJDetailAdapter$OEViewHolder_ViewBinding implements Unbinder {
    private PPJDetailAdapter.OEViewHolder target;

    public PPJDetailAdapter$OEViewHolder_ViewBinding(PPJDetailAdapter.OEViewHolder target, View view) {
        this.target = target;
        target.tvBrand = Utils.findRequiredViewAsType(view, R.id.tvBrand, "field 'tvBrand'", TextView.class);
        // The container is looked up as an AutoNewLineLayout, so the layout must declare that type
        // under this id or binding throws.
        target.anll = Utils.findRequiredViewAsType(view, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PPJDetailAdapter.OEViewHolder target = this.target;
        // Clearing the target first makes any later unbind call throw.
        if (target != null) {
            this.target = null;
            target.tvBrand = null;
            target.anll = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
