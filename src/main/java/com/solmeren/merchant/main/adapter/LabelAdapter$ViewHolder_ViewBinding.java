/*
 * Binds the single text view of a label list item: the constructor looks it up by id in the item
 * view, failing if it is absent or not a TextView, and unbind clears it.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class LabelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LabelAdapter.ViewHolder target;

    public LabelAdapter$ViewHolder_ViewBinding(LabelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        LabelAdapter.ViewHolder target = this.target;
        // Clearing is allowed once; a repeat call throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTxt = null;
        }
    }
}
