/*
 * Connects VinTypeSelectDialog to its layout. The title and the RecyclerView are looked up and
 * typed without listeners. The close icon is cast into ivClose and given a debounced listener that
 * calls the no-argument onViewClicked(). unbind() runs once: it nulls the three dialog fields,
 * then detaches the close listener through the binder's own reference.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class VinTypeSelectDialog_ViewBinding implements Unbinder {
    private VinTypeSelectDialog target;

    private View viewIvClose;

    public VinTypeSelectDialog_ViewBinding(final VinTypeSelectDialog target, View source) {
        this.target = target;

        View view;
        // Both views must exist in dialog_vin_type_select, because the dialog's constructor writes
        // to tvTitle and rv right after binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Throws IllegalStateException if ivClose is missing, and castView throws if it is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view argument because ivClose is its only source.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VinTypeSelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind() throw here rather than fail on the cleared
        // viewIvClose.
        this.target = null;

        target.tvTitle = null;
        target.rv = null;
        target.ivClose = null;

        // Detaching the listener drops the anonymous class and the dialog it captured.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
