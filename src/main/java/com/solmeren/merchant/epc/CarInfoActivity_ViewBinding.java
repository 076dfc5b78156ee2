/*
 * Fills CarInfoActivity's view fields and wires its clicks, and undoes both. The constructor
 * assigns each required view to its field. For tv_detail and ll_search it also keeps the raw view
 * and sets a DebouncingOnClickListener that passes the clicked view to onViewClicked. unbind nulls
 * the fields, removes those two listeners and fails if run twice.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class CarInfoActivity_ViewBinding implements Unbinder {
    private CarInfoActivity target;

    /**
     * Held only so unbind can remove the click listeners set here.
     */
    private View tvDetailView;
    private View llSearchView;

    public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
        this.target = target;

        View view;
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // The untyped lookup lets the same view both take the listener and be cast into the field;
        // if the id is missing, the error message names the field and method.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        // Passing the view through is how onViewClicked tells tv_detail from ll_search by id; the
        // debouncing listener drops repeat clicks that come too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMaingroup = Utils.findRequiredViewAsType(source, R.id.ll_maingroup, "field 'llMaingroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarInfoActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.tip = null;
        target.ivPic = null;
        target.tvBrand = null;
        target.tvVin = null;
        target.tvDes = null;
        target.tvDetail = null;
        target.llSearch = null;
        target.llMaingroup = null;

        // Removing the listeners drops their references back to the activity.
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
