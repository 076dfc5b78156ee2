/*
 * Shows a read-only share row. It displays a BasketPart's OE number, name, and cost and price
 * labels, plus the sellPrice and memo values that BasketSharPartView's text watchers fill in.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.util.AppUtils;

public class BasketSharPartViewShow extends FrameLayout {
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    public BasketSharPartViewShow(Context context, BasketPart part) {
        super(context);

        inflate(context, R.layout.view_share_part_item_show, this);
        ButterKnife.bind(this);

        tvOe.setText(part.getOeNo());
        tvName.setText(part.getName());
        tvCost.setText("4S含税进价：" + AppUtils.formatPrice(part.getCost()));
        tvPrice.setText("4S含税售价：" + AppUtils.formatPrice(part.getPrice()));
        // Both values are shown exactly as stored, with no label and no price formatting, unlike
        // the cost and price above.
        tvSellPrice.setText(part.sellPrice);
        tvMemo.setText(part.memo);
    }
}
