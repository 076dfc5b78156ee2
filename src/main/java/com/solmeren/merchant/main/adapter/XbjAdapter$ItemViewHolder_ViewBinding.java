/*
 * Binds the seven views of an XbjAdapter inquiry row, from the brand image to the root layout,
 * onto the given holder and nulls each of them on unbind. Each lookup is required, so the row
 * layout must contain all seven ids with matching view types or the constructor throws.
 */
package com.solmeren.merchant.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class XbjAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private XbjAdapter.ItemViewHolder target;

    public XbjAdapter$ItemViewHolder_ViewBinding(XbjAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XbjAdapter.ItemViewHolder target = this.target;
        // Reading and clearing target first makes a repeated unbind throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views once the binding is
        // released.
        target.ivBrand = null;
        target.tvCompanyName = null;
        target.tvDate = null;
        target.anll = null;
        target.tvLocation = null;
        target.tvTip = null;
        target.llRoot = null;
    }
}
