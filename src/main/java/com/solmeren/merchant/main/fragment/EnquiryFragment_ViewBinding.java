package com.solmeren.merchant.main.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

/**
 * Binds EnquiryFragment's views. The constructor throws if a required id is missing from the
 * layout or has the wrong type.
 */
public class EnquiryFragment_ViewBinding implements Unbinder {
    private EnquiryFragment target;

    public EnquiryFragment_ViewBinding(EnquiryFragment target, View source) {
        this.target = target;

        target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
        target.xpfl = Utils.findRequiredViewAsType(source, R.id.xpfl, "field 'xpfl'", XPtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        EnquiryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv = null;
        target.loading = null;
        target.xpfl = null;
    }
}
