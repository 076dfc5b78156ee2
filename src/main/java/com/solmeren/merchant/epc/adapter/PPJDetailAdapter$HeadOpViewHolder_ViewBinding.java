/*
 * Attaches the three tab labels and the root container of the tab row to its holder, and clears
 * them on unbind. The constructor finds each view by id inside the row view passed to it.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PPJDetailAdapter$HeadOpViewHolder_ViewBinding implements Unbinder {
    private PPJDetailAdapter.HeadOpViewHolder target;

    public PPJDetailAdapter$HeadOpViewHolder_ViewBinding(PPJDetailAdapter.HeadOpViewHolder target, View view) {
        this.target = target;
        target.tvProp = Utils.findRequiredViewAsType(view, R.id.tvProp, "field 'tvProp'", TextView.class);
        target.tvOe = Utils.findRequiredViewAsType(view, R.id.tvOe, "field 'tvOe'", TextView.class);
        target.tvFitmodel = Utils.findRequiredViewAsType(view, R.id.tvFitmodel, "field 'tvFitmodel'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(view, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The holder is copied into a local and the reference is cleared before the fields, so a
        // second unbind call finds null and throws instead of clearing again.
        PPJDetailAdapter.HeadOpViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvProp = null;
            target.tvOe = null;
            target.tvFitmodel = null;
            target.llRoot = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
