/*
 * Binds the single text view of a TxtAdapter row by id on construction and nulls it on unbind; a
 * missing id throws, and a second unbind throws because target is already null.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class TxtAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TxtAdapter.ViewHolder target;

    public TxtAdapter$ViewHolder_ViewBinding(TxtAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        TxtAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTxt = null;
    }
}
