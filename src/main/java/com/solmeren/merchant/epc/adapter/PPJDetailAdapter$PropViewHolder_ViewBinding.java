/*
 * Attaches the key and value labels of a property row to its holder and clears them on unbind,
 * which may be called only once.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PPJDetailAdapter$PropViewHolder_ViewBinding implements Unbinder {
    private PPJDetailAdapter.PropViewHolder target;

    public PPJDetailAdapter$PropViewHolder_ViewBinding(PPJDetailAdapter.PropViewHolder target, View view) {
        this.target = target;
        target.tvKey = Utils.findRequiredViewAsType(view, R.id.tvKey, "field 'tvKey'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(view, R.id.tvValue, "field 'tvValue'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PPJDetailAdapter.PropViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvKey = null;
            target.tvValue = null;
            return;
        }
        // A second unbind call lands here, because the first call already set the target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
