/*
 * Looks up the footer row's no-data text and loading view in the inflated footer view and stores
 * them on the given SPStockAdapter footer holder; unbind nulls both again. findRequiredViewAsType
 * throws if an id is absent from the layout or the view has another type, so the footer layout
 * must hold both ids.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class SPStockAdapter$FooterViewHodler_ViewBinding implements Unbinder {
    private SPStockAdapter.FooterViewHodler target;

    public SPStockAdapter$FooterViewHodler_ViewBinding(SPStockAdapter.FooterViewHodler target,
                                                       View source) {
        this.target = target;

        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
    }

    @Override
    public void unbind() {
        SPStockAdapter.FooterViewHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNodata = null;
        target.flv = null;
    }
}
