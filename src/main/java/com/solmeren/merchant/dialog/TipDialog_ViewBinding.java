/*
 * Connects TipDialog to four views. tvTitle and tvContent are only looked up and typed, because
 * they take no clicks. tvCancel and tvOk are looked up, cast and given debounced listeners that
 * forward the clicked view to onViewClicked(View), which branches on its id. unbind() can run
 * once: it nulls the four dialog fields, then detaches both listeners through the binder's own
 * view references.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class TipDialog_ViewBinding implements Unbinder {
    private TipDialog target;

    /**
     * These references exist only so unbind() can still reach the clickable views after the
     * dialog's fields are nulled.
     */
    private View viewTvCancel;
    private View viewTvOk;

    public TipDialog_ViewBinding(final TipDialog target, View source) {
        this.target = target;

        View view;
        // The title and content views are display-only, so the binder stores no copy of them and
        // unbind() only nulls the dialog's fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // Throws IllegalStateException if the layout lacks tvCancel, and castView throws if it is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        // Passing v lets TipDialog map tvCancel to false and tvOk to true by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TipDialog target = this.target;
        // A second unbind() throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvOk = null;

        // Detaching the listeners releases the captured dialog, so the button views no longer keep
        // it alive.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
