/*
 * Connects a PinZhiSelectDialog2 to its layout. The constructor finds four required views under
 * source, casts them into the dialog's fields and gives each a debounced click listener that
 * forwards the clicked view to the dialog's onViewClicked(View). unbind() undoes this exactly
 * once: it clears the dialog's fields, then detaches every listener, and a second call throws. The
 * binder keeps its own copies of the views because it nulls the dialog's fields before it removes
 * the listeners.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PinZhiSelectDialog2_ViewBinding implements Unbinder {
    private PinZhiSelectDialog2 target;

    /**
     * These views are held only so unbind() can remove their listeners after the dialog's own
     * fields have been cleared.
     */
    private View viewTvClose;
    private View viewTv0;
    private View viewTv1;
    private View viewTvOk;

    public PinZhiSelectDialog2_ViewBinding(final PinZhiSelectDialog2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if source has
        // no view with this id, so a layout missing tvClose fails at bind time.
        view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, which catches a layout whose view
        // type does not match the field.
        target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", ImageView.class);
        viewTvClose = view;
        // The four listeners share one handler and pass v, the clicked view, which is the
        // handler's only way to tell which control fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv0, "field 'tv0' and method 'onViewClicked'");
        target.tv0 = Utils.castView(view, R.id.tv0, "field 'tv0'", TextView.class);
        viewTv0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        viewTv1 = view;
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
        PinZhiSelectDialog2 target = this.target;
        // Clearing target first makes a repeated unbind() throw here instead of hitting a
        // NullPointerException on the view fields that the first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.tv0 = null;
        target.tv1 = null;
        target.tvOk = null;

        // Removing each listener drops the anonymous class and the dialog it captured, so the
        // views no longer keep the dialog reachable.
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
        viewTv0.setOnClickListener(null);
        viewTv0 = null;
        viewTv1.setOnClickListener(null);
        viewTv1 = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
