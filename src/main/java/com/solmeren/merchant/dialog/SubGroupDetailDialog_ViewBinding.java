/*
 * Connects SubGroupDetailDialog to its layout. The close icon is looked up, cast into ivClose and
 * given a debounced listener that calls the no-argument onViewClicked(). The three text views are
 * looked up and typed in a single step, because they need no listener. unbind() nulls all four
 * dialog fields, then detaches the one listener, and throws if it is called a second time.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class SubGroupDetailDialog_ViewBinding implements Unbinder {
    private SubGroupDetailDialog target;

    private View viewIvClose;

    public SubGroupDetailDialog_ViewBinding(final SubGroupDetailDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if ivClose is missing from source, and castView throws if
        // it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler is called without the view because it takes no argument, which
                // matches the single-id @OnClick on the dialog.
                target.onViewClicked();
            }
        });
        // findRequiredViewAsType combines the lookup and the cast. These views get no listener, so
        // the binder keeps no reference to them.
        target.tvMaingroup = Utils.findRequiredViewAsType(source, R.id.tvMaingroup, "field 'tvMaingroup'", TextView.class);
        target.tvSubgroupNo = Utils.findRequiredViewAsType(source, R.id.tvSubgroupNo, "field 'tvSubgroupNo'", TextView.class);
        target.tvSubroupName = Utils.findRequiredViewAsType(source, R.id.tvSubroupName, "field 'tvSubroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        SubGroupDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field writes makes a repeated unbind() throw instead of
        // running into the already-nulled viewIvClose.
        this.target = null;

        target.ivClose = null;
        target.tvMaingroup = null;
        target.tvSubgroupNo = null;
        target.tvSubroupName = null;

        // Only ivClose had a listener, so it is the only view that needs detaching.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
