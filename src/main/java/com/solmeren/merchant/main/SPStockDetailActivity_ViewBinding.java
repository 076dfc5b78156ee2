/*
 * Binds the stock detail activity's view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor fills every field at once, and unbind must follow it
 * exactly once, since a second call throws. Between the two calls the activity can use the fields;
 * after unbind they are null.
 */
package com.solmeren.merchant.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.ContactView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class SPStockDetailActivity_ViewBinding implements Unbinder {
    private SPStockDetailActivity target;

    /**
     * Each lookup searches source for the id and casts the view to the given class. Butter Knife's
     * helper throws when the id is absent or the view has another type, and puts the quoted field
     * name in its message, so a layout missing any of these ids fails here rather than later.
     */
    public SPStockDetailActivity_ViewBinding(SPStockDetailActivity target, View source) {
        this.target = target;

        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", PreviewViewPager.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", ContactView.class);
        target.tvOrgPrice = Utils.findRequiredViewAsType(source, R.id.tv_org_price, "field 'tvOrgPrice'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target and clears this.target before nulling the fields, so the guard below
        // rejects any second call.
        SPStockDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views, so any later access
        // sees null.
        target.xtb = null;
        target.vpImages = null;
        target.tvDot = null;
        target.tvOe = null;
        target.tvName = null;
        target.tvBrand = null;
        target.tvPinzhi = null;
        target.tvStock = null;
        target.tvMoney = null;
        target.tvAddr = null;
        target.tvCompanyName = null;
        target.tvDate = null;
        target.contact = null;
        target.tvOrgPrice = null;
        target.tvMemo = null;
    }
}
