/*
 * Binds the views of a QuotationPartDetailEditView from an already inflated source view into the
 * target's fields, and sends clicks on four of them (ivDel, tvLabel, tvLabel1, tvSelect) to the
 * target's onViewClicked. The constructor does every lookup at once and throws through
 * ButterKnife's Utils if an ID is missing or a view has the wrong type. unbind then clears every
 * field and detaches the four click listeners. The target and the four clickable views are the
 * state shared between the two methods, and unbind may run only once after construction.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class QuotationPartDetailEditView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private QuotationPartDetailEditView target;

    /**
     * Holds the ivDel instance so unbind can remove its click listener; the three fields below
     * hold tvLabel, tvLabel1 and tvSelect for the same reason.
     */
    private View view2131296600;
    private View view2131297013;
    private View view2131297015;
    private View view2131297100;

    public QuotationPartDetailEditView_ViewBinding(final QuotationPartDetailEditView target, View source) {
        this.target = target;

        View view;
        target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tvTipTitle, "field 'tvTipTitle'", TextView.class);
        // ivDel is found as a plain View first because the same instance is both cast into the
        // field and kept for the listener; the description names the field and the method so a
        // missing ID gives a clear error.
        view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
        view2131296600 = view;
        // ButterKnife's DebouncingOnClickListener lets one click through and ignores further ones
        // until it re-enables itself on the main thread, so a quick double tap calls onViewClicked
        // once; the clicked view is passed on so the target can tell which of the four views
        // fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // etPrice takes no clicks, so only its field is set and no view is kept for unbind.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvLabel, "field 'tvLabel' and method 'onViewClicked'");
        target.tvLabel = Utils.castView(view, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        view2131297013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLabel1, "field 'tvLabel1' and method 'onViewClicked'");
        target.tvLabel1 = Utils.castView(view, R.id.tvLabel1, "field 'tvLabel1'", TextView.class);
        view2131297015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etDays = Utils.findRequiredViewAsType(source, R.id.etDays, "field 'etDays'", EditText.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        view2131297100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.etMemo, "field 'etMemo'", EditText.class);
        target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
        // lineDays is bound without a type check, so any View satisfies it.
        target.lineDays = Utils.findRequiredView(source, R.id.lineDays, "field 'lineDays'");
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
        target.tvPriceShow = Utils.findRequiredViewAsType(source, R.id.tvPriceShow, "field 'tvPriceShow'", TextView.class);
        target.tvDaysShow = Utils.findRequiredViewAsType(source, R.id.tvDaysShow, "field 'tvDaysShow'", TextView.class);
        target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tvTipShow, "field 'tvTipShow'", TextView.class);
        target.tvZhibaoShow = Utils.findRequiredViewAsType(source, R.id.tvZhibaoShow, "field 'tvZhibaoShow'", TextView.class);
        target.tvTip2Show = Utils.findRequiredViewAsType(source, R.id.tvTip2Show, "field 'tvTip2Show'", TextView.class);
        target.tvMemoShow = Utils.findRequiredViewAsType(source, R.id.tvMemoShow, "field 'tvMemoShow'", TextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuotationPartDetailEditView target = this.target;
        // A repeated unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTipTitle = null;
        target.ivDel = null;
        target.etPrice = null;
        target.tvLabel = null;
        target.tvLabel1 = null;
        target.etDays = null;
        target.tvTip = null;
        target.tvSelect = null;
        target.tvTip1 = null;
        target.etMemo = null;
        target.llDays = null;
        target.lineDays = null;
        target.llEdit = null;
        target.tvPriceShow = null;
        target.tvDaysShow = null;
        target.tvTipShow = null;
        target.tvZhibaoShow = null;
        target.tvTip2Show = null;
        target.tvMemoShow = null;
        target.llInfo = null;

        // The listeners are removed through the kept views, not through the target's fields, so
        // this still works after those fields are nulled above; without it the anonymous listeners
        // would keep a reference to the target.
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131297015.setOnClickListener(null);
        view2131297015 = null;
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
    }
}
