/*
 * Binds ProblemDetailActivity's llRoot and toolbar from a layout root, and throws if either id is
 * missing or of the wrong type. unbind clears both fields once and throws on a second call.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public final class ProblemDetailActivity_ViewBinding implements Unbinder {
    private ProblemDetailActivity target;

    public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
        this.target = target;

        // llRoot has to be bound before the activity's createWebView adds its WebView to it.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    }

    @Override
    public void unbind() {
        ProblemDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.xtb = null;
    }
}
