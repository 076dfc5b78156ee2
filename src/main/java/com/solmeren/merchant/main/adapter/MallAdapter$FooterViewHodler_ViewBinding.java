/*
 * Looks up the mall footer row's four views by resource ID and stores them in the given
 * MallAdapter.FooterViewHodler, and unbind clears those same fields again. Each lookup is required
 * and type-checked, so a footer layout missing an ID throws during construction; unbind may run
 * only once.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class MallAdapter$FooterViewHodler_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null marks the bindings as already cleared.
     */
    private MallAdapter.FooterViewHodler target;

    public MallAdapter$FooterViewHodler_ViewBinding(MallAdapter.FooterViewHodler target, View source) {
        this.target = target;

        target.tvNomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
        target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MallAdapter.FooterViewHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNomore = null;
        target.flv = null;
        target.tvEmpty = null;
        target.flRoot = null;
    }
}
