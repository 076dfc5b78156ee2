/*
 * Finds the new-stock footer's no-data text and loading view by ID and stores them in a
 * NewStockAdapter.FooterViewHodler. Both lookups are required and type-checked, so a layout
 * lacking either throws. unbind nulls them and throws if called again.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class NewStockAdapter$FooterViewHodler_ViewBinding implements Unbinder {
    /**
     * Null after unbind; its state decides whether unbind may proceed.
     */
    private NewStockAdapter.FooterViewHodler target;

    public NewStockAdapter$FooterViewHodler_ViewBinding(NewStockAdapter.FooterViewHodler target,
            View source) {
        this.target = target;

        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
    }

    @Override
    public void unbind() {
        NewStockAdapter.FooterViewHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNodata = null;
        target.flv = null;
    }
}
