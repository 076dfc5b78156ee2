/*
 * Attaches the six text views of a fit-model row to the fields of its holder, and detaches them
 * again. The constructor looks up each view by id inside the row view and stores it on the holder.
 * Unbind clears the holder reference and every field, and it may run only once.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PPJDetailAdapter$FitModelViewHolder_ViewBinding implements Unbinder {
    private PPJDetailAdapter.FitModelViewHolder target;

    /**
     * Each lookup fails with an exception that names the field if the id is missing from the row
     * view or the view found is not a TextView.
     */
    public PPJDetailAdapter$FitModelViewHolder_ViewBinding(PPJDetailAdapter.FitModelViewHolder target, View view) {
        this.target = target;
        target.tvDes = Utils.findRequiredViewAsType(view, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(view, R.id.tvYear, "field 'tvYear'", TextView.class);
        target.tvGl = Utils.findRequiredViewAsType(view, R.id.tvGl, "field 'tvGl'", TextView.class);
        target.tvMl = Utils.findRequiredViewAsType(view, R.id.tvMl, "field 'tvMl'", TextView.class);
        target.tvPl = Utils.findRequiredViewAsType(view, R.id.tvPl, "field 'tvPl'", TextView.class);
        target.tvLx = Utils.findRequiredViewAsType(view, R.id.tvLx, "field 'tvLx'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PPJDetailAdapter.FitModelViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvDes = null;
            target.tvYear = null;
            target.tvGl = null;
            target.tvMl = null;
            target.tvPl = null;
            target.tvLx = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
