/*
 * Connects AdminActivity's layout to its fields and click handler. The constructor looks up each
 * required view under the given root and assigns the toolbar and the two icons to the activity's
 * fields. Clicks on both rows and on the OK button are routed to onViewClicked. The three
 * clickable views are kept in this object so unbind can remove their listeners.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.widget.XToolbar;

public class AdminActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; unbind sets it to null and uses that
     * null to detect a repeated call.
     */
    private AdminActivity target;

    private View llItem0View;
    private View llItem1View;
    private View tvOkView;

    public AdminActivity_ViewBinding(final AdminActivity target, View source) {
        this.target = target;

        View view;
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.ivItem0 = Utils.findRequiredViewAsType(source, R.id.iv_item_0, "field 'ivItem0'", ImageView.class);
        target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item_1, "field 'ivItem1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item_0, "method 'onViewClicked'");
        llItem0View = view;
        // Each listener forwards the clicked view itself, so onViewClicked can tell the two rows
        // and OK apart by id; the debouncing base suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_1, "method 'onViewClicked'");
        llItem1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdminActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.ivItem0 = null;
        target.ivItem1 = null;

        // Each anonymous listener holds the activity, so removing it drops that reference from
        // views that may outlive the binding.
        llItem0View.setOnClickListener(null);
        llItem0View = null;
        llItem1View.setOnClickListener(null);
        llItem1View = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
