/*
 * Attaches the header row's image, its four text views and their four containing layouts to the
 * holder, then clears them all on unbind. Only the constructor fills the fields and only unbind
 * empties them, so the holder's views can be used between those two calls.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PPJDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    private PPJDetailAdapter.HeadViewHolder target;

    /**
     * Every lookup is required: if any id is absent from the header layout, or the view found has
     * a different type, binding stops with an exception whose message names the field.
     */
    public PPJDetailAdapter$HeadViewHolder_ViewBinding(PPJDetailAdapter.HeadViewHolder target, View view) {
        this.target = target;
        target.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(view, R.id.tvBrand, "field 'tvBrand'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(view, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.llNumber = Utils.findRequiredViewAsType(view, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(view, R.id.llName, "field 'llName'", LinearLayout.class);
        target.tvXinghao = Utils.findRequiredViewAsType(view, R.id.tvXinghao, "field 'tvXinghao'", TextView.class);
        target.llXinghao = Utils.findRequiredViewAsType(view, R.id.llXinghao, "field 'llXinghao'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PPJDetailAdapter.HeadViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.iv = null;
            target.tvBrand = null;
            target.llBrand = null;
            target.tvNumber = null;
            target.llNumber = null;
            target.tvName = null;
            target.llName = null;
            target.tvXinghao = null;
            target.llXinghao = null;
            return;
        }
        // Reached only when unbind runs a second time, after the first call has already set the
        // target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
