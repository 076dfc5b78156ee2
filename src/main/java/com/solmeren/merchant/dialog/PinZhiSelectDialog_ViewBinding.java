/*
 * Connects a PinZhiSelectDialog to seven views in its layout: a close icon, five option texts tv0
 * to tv4, and an OK text. Each view is looked up as required, cast into the matching dialog field
 * and given a debounced listener that forwards the clicked view to onViewClicked(View). unbind()
 * may run only once. It nulls the seven dialog fields, then uses the binder's own view references
 * to detach all seven listeners, which is why those references exist beside the dialog's fields.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PinZhiSelectDialog_ViewBinding implements Unbinder {
    private PinZhiSelectDialog target;

    /**
     * These references belong to the binder rather than the dialog, because unbind() nulls the
     * dialog's fields before it detaches the listeners.
     */
    private View viewTvClose;
    private View viewTv0;
    private View viewTv1;
    private View viewTv2;
    private View viewTv3;
    private View viewTv4;
    private View viewTvOk;

    public PinZhiSelectDialog_ViewBinding(final PinZhiSelectDialog target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException here, and the description names both the field
        // and the handler that would have been bound.
        view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
        // The close control is cast to ImageView, while every other bound view is a TextView. A
        // layout that swaps the types fails in castView.
        target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", ImageView.class);
        viewTvClose = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views are bound in a fixed order. If more than one is missing, the first missing one
        // in this sequence is the one reported.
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
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        viewTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        viewTv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv4 is the last of the five option views. A layout that defines only tv0 to tv3 fails at
        // this lookup.
        view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
        target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        viewTv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        // tvOk uses the same handler as the option views, so the dialog receives OK clicks through
        // onViewClicked(View) as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PinZhiSelectDialog target = this.target;
        // A second unbind() throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's fields are nulled before the listeners are touched, so the dialog stops
        // referencing the views even if a later step fails.
        target.tvClose = null;
        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tvOk = null;

        // Detaching each listener releases the anonymous class that captured target, so the views
        // no longer hold the dialog.
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
        viewTv0.setOnClickListener(null);
        viewTv0 = null;
        viewTv1.setOnClickListener(null);
        viewTv1 = null;
        viewTv2.setOnClickListener(null);
        viewTv2 = null;
        viewTv3.setOnClickListener(null);
        viewTv3 = null;
        viewTv4.setOnClickListener(null);
        viewTv4 = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
