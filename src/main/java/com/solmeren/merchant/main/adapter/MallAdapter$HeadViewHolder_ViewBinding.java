/*
 * Fills a MallAdapter.HeadViewHolder with the banner, the row wrapper and, for each of the four
 * tabs, its label text, underline view and clickable frame, all found by ID in the inflated header
 * view. unbind reverses this by nulling the same fourteen fields. Every lookup is required, so a
 * header layout missing any ID, or holding a different view type, throws here instead of leaving a
 * null field for the adapter to trip over later.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.BannerView;

public class MallAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind finds null and throws.
     */
    private MallAdapter.HeadViewHolder target;

    public MallAdapter$HeadViewHolder_ViewBinding(MallAdapter.HeadViewHolder target, View source) {
        this.target = target;

        target.bv = Utils.findRequiredViewAsType(source, R.id.bv, "field 'bv'", BannerView.class);
        target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tv_label_0, "field 'tvLabel0'", TextView.class);
        // The underline views are fetched as plain View with no type check, since the adapter only
        // toggles their visibility.
        target.vLabelLine0 = Utils.findRequiredView(source, R.id.v_label_line_0, "field 'vLabelLine0'");
        target.flLabel0 = Utils.findRequiredViewAsType(source, R.id.fl_label_0, "field 'flLabel0'", FrameLayout.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
        target.vLabelLine1 = Utils.findRequiredView(source, R.id.v_label_line_1, "field 'vLabelLine1'");
        target.flLabel1 = Utils.findRequiredViewAsType(source, R.id.fl_label_1, "field 'flLabel1'", FrameLayout.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
        target.vLabelLine2 = Utils.findRequiredView(source, R.id.v_label_line_2, "field 'vLabelLine2'");
        target.flLabel2 = Utils.findRequiredViewAsType(source, R.id.fl_label_2, "field 'flLabel2'", FrameLayout.class);
        target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
        target.vLabelLine3 = Utils.findRequiredView(source, R.id.v_label_line_3, "field 'vLabelLine3'");
        target.flLabel3 = Utils.findRequiredViewAsType(source, R.id.fl_label_3, "field 'flLabel3'", FrameLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MallAdapter.HeadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields makes any later unbind throw rather
        // than touch the holder again.
        this.target = null;

        target.bv = null;
        target.tvLabel0 = null;
        target.vLabelLine0 = null;
        target.flLabel0 = null;
        target.tvLabel1 = null;
        target.vLabelLine1 = null;
        target.flLabel1 = null;
        target.tvLabel2 = null;
        target.vLabelLine2 = null;
        target.flLabel2 = null;
        target.tvLabel3 = null;
        target.vLabelLine3 = null;
        target.flLabel3 = null;
        target.llTop = null;
    }
}
