/*
 * Binds the tip label, group title and AutoNewLineLayout of an EpcAdapter.ItemViewHolder from the
 * brand-group row. ButterKnife finds this class through the holder's binary name plus
 * _ViewBinding.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class EpcAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private EpcAdapter.ItemViewHolder target;

    public EpcAdapter$ItemViewHolder_ViewBinding(EpcAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    }

    @Override
    public void unbind() {
        EpcAdapter.ItemViewHolder target = this.target;
        // unbind works only once: target is nulled before the fields, so a second call reaches
        // this check and throws instead of touching a detached holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.tvTitle = null;
        target.anll = null;
    }
}
