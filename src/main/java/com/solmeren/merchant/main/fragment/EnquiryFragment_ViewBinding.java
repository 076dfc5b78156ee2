/*
 * Sets the five bound fields of EnquiryFragment from the inflated view and keeps the two tab views
 * so their listeners can be removed later. Both listeners forward to the same onViewClicked, which
 * tells the tabs apart by view id.
 */
package com.solmeren.merchant.main.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

/**
 * Binds EnquiryFragment's views and routes clicks on the two list words to its onViewClicked(View).
 * The constructor throws if a required id is missing from the layout or has the wrong type.
 */
public class EnquiryFragment_ViewBinding implements Unbinder {
    private EnquiryFragment target;

    private View tvState0View;

    private View tvState1View;

    public EnquiryFragment_ViewBinding(final EnquiryFragment target, View source) {
        this.target = target;

        View view;
        // tv_state0 and tv_state1 are fetched as plain Views, cast to TextView for the fields and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_state0, "field 'tvState0' and method 'onViewClicked'");
        target.tvState0 = Utils.castView(view, R.id.tv_state0, "field 'tvState0'", TextView.class);
        tvState0View = view;
        // The listener captures target, which is why unbind clears it; the debouncing base class
        // drops a click that follows too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state1, "field 'tvState1' and method 'onViewClicked'");
        target.tvState1 = Utils.castView(view, R.id.tv_state1, "field 'tvState1'", TextView.class);
        tvState1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
        // xpfl is the field that EnquiryFragment's reply listener checks for null to tell that the
        // view is gone.
        target.xpfl = Utils.findRequiredViewAsType(source, R.id.xpfl, "field 'xpfl'", XPtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        EnquiryFragment target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvState0 = null;
        target.tvState1 = null;
        target.xrv = null;
        target.loading = null;
        target.xpfl = null;

        // Only the two tab views got listeners, so only they are cleared here.
        tvState0View.setOnClickListener(null);
        tvState0View = null;
        tvState1View.setOnClickListener(null);
        tvState1View = null;
    }
}
