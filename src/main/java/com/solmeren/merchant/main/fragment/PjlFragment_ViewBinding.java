/*
 * Binds PjlFragment's views. The constructor looks up each required view in the inflated layout
 * and writes it into the fragment's fields. It attaches debounced click listeners that route the
 * delete and history buttons to onViewClicked. unbind reverses all of this exactly once.
 */
package com.solmeren.merchant.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;

public class PjlFragment_ViewBinding implements Unbinder {
    private PjlFragment target;

    /**
     * Kept so unbind can remove the click listeners after the fragment's own fields are nulled.
     */
    private View viewTvDel;
    private View viewTvHistory;

    public PjlFragment_ViewBinding(final PjlFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
        viewTvDel = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
        viewTvHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    }

    @Override
    public void unbind() {
        PjlFragment target = this.target;
        // target doubles as the bound flag, so a second unbind fails loudly instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDel = null;
        target.tvHistory = null;
        target.toolbar = null;
        target.srv = null;
        target.loading = null;

        // Removing the listeners drops their references to the fragment held by the views.
        viewTvDel.setOnClickListener(null);
        viewTvDel = null;
        viewTvHistory.setOnClickListener(null);
        viewTvHistory = null;
    }
}
