/*
 * Fills the footer holder of the goods search list with its child views: the constructor looks up
 * four views by id inside the item view and stores them in the holder's fields, and unbind sets
 * them back to null. Each lookup fails at once if the id is missing or the view has another type.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FooterLoadingView;

public class GoodsSearchAdapter$FooterViewHodler_ViewBinding implements Unbinder {
    private GoodsSearchAdapter.FooterViewHodler target;

    public GoodsSearchAdapter$FooterViewHodler_ViewBinding(GoodsSearchAdapter.FooterViewHodler target, View source) {
        this.target = target;

        target.tvNomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
        target.flv = Utils.findRequiredViewAsType(source, R.id.flv, "field 'flv'", FooterLoadingView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GoodsSearchAdapter.FooterViewHodler target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing
        // twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvNomore = null;
            target.flv = null;
            target.tvEmpty = null;
            target.flRoot = null;
        }
    }
}
