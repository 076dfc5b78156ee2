/*
 * Inflates one price row and fills its five text fields from a BSStockInfo: price type, warehouse,
 * tax status, discount and formatted price.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BSStockInfo;
import com.solmeren.merchant.util.AppUtils;

public class BSPricesView extends LinearLayout {
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvValue1)
    TextView tvValue1;
    @BindView(R.id.tvValue2)
    TextView tvValue2;
    @BindView(R.id.tvValue3)
    TextView tvValue3;
    @BindView(R.id.tvValue4)
    TextView tvValue4;

    public BSPricesView(Context context, BSStockInfo info) {
        super(context);
        bindInfo(context, info);
    }

    /**
     * Called from the constructor; it dereferences info, so info must not be null.
     */
    public void bindInfo(Context context, BSStockInfo info) {
        this.inflate(context, R.layout.v_price_item, this);
        ButterKnife.bind(this);
        // Price types 0, 1 and 2 map to their own labels; any other value shows "其它".
        tvValue.setText(info.getPriceType() == 0 ? "常规件" :
                info.getPriceType() == 1 ? "急件" :
                        info.getPriceType() == 2 ? "海外件" : "其它");
        tvValue1.setText(info.getWarehouse());
        tvValue2.setText(info.isTaxed() ? "含税" : "税前");
        // A discount of exactly 10 shows "无折扣"; otherwise the value is printed before "折", so 8
        // gives "8折".
        tvValue3.setText(info.getDiscount() == 10 ? "无折扣" : info.getDiscount() + "折");
        tvValue4.setText(AppUtils.formatPrice(info.getPrice()));
    }
}
