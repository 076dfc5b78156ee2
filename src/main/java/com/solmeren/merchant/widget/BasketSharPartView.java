/*
 * Builds an editable share row for a BasketPart. It shows the OE number, name, and labelled cost
 * and price as plain text, and two text watchers copy whatever the user types into the part's
 * sellPrice and memo fields. The part is changed in place on every edit, so the caller reads the
 * entered values straight from its BasketPart objects. Until the user types, those fields are left
 * as they were.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.util.AppUtils;

public class BasketSharPartView extends FrameLayout {
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_memo)
    EditText etMemo;

    public BasketSharPartView(Context context, BasketPart part) {
        super(context);

        inflate(context, R.layout.view_share_part_item, this);
        ButterKnife.bind(this);

        tvOe.setText(part.getOeNo());
        tvName.setText(part.getName());
        tvCost.setText("4S含税进价：" + AppUtils.formatPrice(part.getCost()));
        tvPrice.setText("4S含税售价：" + AppUtils.formatPrice(part.getPrice()));

        // Only afterTextChanged does work. The price text is stored exactly as typed, including
        // surrounding spaces, and becomes an empty string once the field is cleared.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                part.sellPrice = editable.toString();
            }
        });

        etMemo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the price, the memo is trimmed, so "  ok " is stored as "ok".
                part.memo = editable.toString().trim();
            }
        });
    }
}
