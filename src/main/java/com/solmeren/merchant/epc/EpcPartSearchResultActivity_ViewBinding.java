/*
 * Connects EpcPartSearchResultActivity's annotated fields to the views in its layout and routes
 * taps on the filter row to onViewClicked; unbind reverses both. The constructor needs the layout
 * already set on the source view, and unbind may run only once.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class EpcPartSearchResultActivity_ViewBinding implements Unbinder {
    private EpcPartSearchResultActivity target;
    private View llFilterView;

    public EpcPartSearchResultActivity_ViewBinding(final EpcPartSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has another type, and the
        // quoted text names the field in the error.
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        // The filter row is both a field and a tap target, so it is found once, cast, and kept in
        // llFilterView for unbind.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterView = view;
        // The debouncing listener ignores further taps until a runnable it posts to the main
        // thread re-enables clicks, so a fast double tap toggles the filter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EpcPartSearchResultActivity target = this.target;
        // A second unbind fails here instead of reaching the listener view that has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.tvTip = null;
        target.rv = null;
        target.llContent = null;
        target.loading = null;
        target.ivFilter = null;
        target.tvFilter = null;
        target.llFilter = null;

        // Removing the listener breaks the view's link back to the activity through the anonymous
        // class.
        llFilterView.setOnClickListener(null);
        llFilterView = null;
    }
}
