/*
 * Fills CarInfoDeatailActivity's view fields from the layout and wires the clear icon, then undoes
 * both on unbind. Each field is looked up by id and cast to its type, and iv_clear gets a
 * DebouncingOnClickListener that calls the no-argument onViewClicked.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class CarInfoDeatailActivity_ViewBinding implements Unbinder {
    private CarInfoDeatailActivity target;

    /**
     * The clear icon's view, kept only so unbind can remove its listener.
     */
    private View ivClearView;

    public CarInfoDeatailActivity_ViewBinding(final CarInfoDeatailActivity target, View source) {
        this.target = target;

        View view;
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        // The untyped lookup lets the same view take the listener and be cast into ivClear; if the
        // id is missing, the error message names the field and method.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CarInfoDeatailActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.tip = null;
        target.ivPic = null;
        target.tvBrand = null;
        target.tvVin = null;
        target.tvDes = null;
        target.et = null;
        target.llDetail = null;
        target.ivClear = null;

        // Removing the listener drops its reference back to the activity.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
