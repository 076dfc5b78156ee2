/*
 * Binds AboutActivity's views. It writes the toolbar and three text items into the activity's
 * fields. Each item gets a debounced click listener that forwards to onViewClicked, so all three
 * share one handler. unbind nulls the fields and detaches the listeners, and refuses to run twice.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * The clickable views are kept so their listeners can be cleared in unbind.
     */
    private View viewTvItem;
    private View viewTvItem1;
    private View viewTvVersion;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar is bound as a field only and gets no click listener.
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        // findRequiredView fails when tvItem is absent from the layout, naming the field and
        // method in its message.
        view = Utils.findRequiredView(source, R.id.tvItem, "field 'tvItem' and method 'onViewClicked'");
        target.tvItem = Utils.castView(view, R.id.tvItem, "field 'tvItem'", TextView.class);
        viewTvItem = view;
        // Debounced, so a quick double tap opens the page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvItem1, "field 'tvItem1' and method 'onViewClicked'");
        target.tvItem1 = Utils.castView(view, R.id.tvItem1, "field 'tvItem1'", TextView.class);
        viewTvItem1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Binds tvVersion last, in the same way as the other two items.
        view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'onViewClicked'");
        target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        viewTvVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the guard effective for any later call.
        this.target = null;

        target.xtb = null;
        target.tvItem = null;
        target.tvItem1 = null;
        target.tvVersion = null;

        // Listeners are cleared after the fields, using the views kept in this binder.
        viewTvItem.setOnClickListener(null);
        viewTvItem = null;
        viewTvItem1.setOnClickListener(null);
        viewTvItem1 = null;
        viewTvVersion.setOnClickListener(null);
        viewTvVersion = null;
    }
}
