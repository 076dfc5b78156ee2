/*
 * Fills the code, name and root fields of EpcPartSearchQuickAdapter.ViewHolder from a quick-search
 * row, and nulls them on unbind. ButterKnife.bind in the holder constructor locates this class
 * through the holder's binary name plus _ViewBinding.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class EpcPartSearchQuickAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EpcPartSearchQuickAdapter.ViewHolder target;

    public EpcPartSearchQuickAdapter$ViewHolder_ViewBinding(EpcPartSearchQuickAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookups throw if an id is missing or its view is not of the given class.
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EpcPartSearchQuickAdapter.ViewHolder target = this.target;
        // Only the first unbind passes this check; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCode = null;
        target.tvName = null;
        target.llRoot = null;
    }
}
