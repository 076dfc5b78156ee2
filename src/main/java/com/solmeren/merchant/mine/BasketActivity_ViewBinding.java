/*
 * Binds BasketActivity's toolbar, list and loading view into its fields. No click listeners are
 * attached here; clicks are wired in the activity itself. unbind nulls the fields once.
 */
package com.solmeren.merchant.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;
import com.solmeren.merchant.widget.XToolbar;

public class BasketActivity_ViewBinding implements Unbinder {
    private BasketActivity target;

    public BasketActivity_ViewBinding(BasketActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type.
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SwipeRecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    }

    @Override
    public void unbind() {
        BasketActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.srv = null;
        target.loading = null;
    }
}
