/*
 * Looks up the car model row's single text view by id for the holder and nulls it on unbind; a
 * second unbind throws.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class CarModelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarModelAdapter.ViewHolder target;

    public CarModelAdapter$ViewHolder_ViewBinding(CarModelAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks tv_txt or that view is not a TextView.
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        CarModelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTxt = null;
    }
}
