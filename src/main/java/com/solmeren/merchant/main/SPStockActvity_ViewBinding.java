/*
 * Binds SPStockActvity's annotated view fields and its click handler. The constructor looks up
 * each view by id in the given root, casts it to the field's type and stores it on the activity.
 * It also gives the five clickable views a listener that forwards to onViewClicked. unbind
 * reverses this by clearing the fields and those listeners, and it may run only once per binding.
 */
package com.solmeren.merchant.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.BrandDropFilterView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PinZhiDropFilterView;
import com.solmeren.merchant.widget.RegionDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

public class SPStockActvity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private SPStockActvity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View backView;
    private View clearView;
    private View pinzhiView;
    private View brandView;
    private View areaView;

    public SPStockActvity_ViewBinding(final SPStockActvity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the given field and method when the id is
        // absent, so every listed view must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and reports the field name if it is
        // not.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener suppresses rapid repeat clicks and passes the rest to the
        // activity's single onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pinzhi, "field 'llPinzhi' and method 'onViewClicked'");
        target.llPinzhi = Utils.castView(view, R.id.ll_pinzhi, "field 'llPinzhi'", LinearLayout.class);
        pinzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
        target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        brandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
        target.pdfv = Utils.findRequiredViewAsType(source, R.id.pdfv, "field 'pdfv'", PinZhiDropFilterView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rdfv = Utils.findRequiredViewAsType(source, R.id.rdfv, "field 'rdfv'", RegionDropFilterView.class);
        target.bdfv = Utils.findRequiredViewAsType(source, R.id.bdfv, "field 'bdfv'", BrandDropFilterView.class);
    }

    @Override
    public void unbind() {
        SPStockActvity target = this.target;
        // Guards against a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.ivBack = null;
        target.et = null;
        target.ivClear = null;
        target.tvPinzhi = null;
        target.llPinzhi = null;
        target.tvBrand = null;
        target.llBrand = null;
        target.xrv = null;
        target.loading = null;
        target.pdfv = null;
        target.flContainer = null;
        target.tvArea = null;
        target.llArea = null;
        target.rdfv = null;
        target.bdfv = null;

        // Listeners are removed from the saved views, so later clicks no longer call into the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        pinzhiView.setOnClickListener(null);
        pinzhiView = null;
        brandView.setOnClickListener(null);
        brandView = null;
        areaView.setOnClickListener(null);
        areaView = null;
    }
}
