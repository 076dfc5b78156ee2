/*
 * Binds the no-data text and loading view of XbjAdapter's footer holder by id and nulls both on
 * unbind. A missing or mistyped view throws in the constructor, and a second unbind throws because
 * target is then null.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class XbjAdapter$FooterViewHodler_ViewBinding implements Unbinder {
    private XbjAdapter.FooterViewHodler target;

    public XbjAdapter$FooterViewHodler_ViewBinding(XbjAdapter.FooterViewHodler target, View source) {
        this.target = target;

        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
    }

    @Override
    public void unbind() {
        XbjAdapter.FooterViewHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNodata = null;
        target.flv = null;
    }
}
