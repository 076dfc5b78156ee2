/*
 * Binds the footer holder's loading view and no-data text by id, and nulls both on unbind.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class CcjAdapter$FooterViewHodler_ViewBinding implements Unbinder {
    private CcjAdapter.FooterViewHodler target;

    public CcjAdapter$FooterViewHodler_ViewBinding(CcjAdapter.FooterViewHodler target, View source) {
        this.target = target;

        // If item_footer_loading lacks either id, or a view has the wrong type, this throws with
        // the quoted field name.
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
    }

    @Override
    public void unbind() {
        CcjAdapter.FooterViewHodler target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNodata = null;
        target.flv = null;
    }
}
