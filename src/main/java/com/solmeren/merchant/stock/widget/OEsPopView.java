/*
 * Shows a vertical list of OE numbers, one row per GoodsOe, each reading the OE number, a dash and
 * the brand name.
 */
package com.solmeren.merchant.stock.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.GoodsOe;

import java.util.List;

/**
 * oe号列表框
 */
public class OEsPopView extends LinearLayout {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    public OEsPopView(Context context, List<GoodsOe> oes) {
        super(context);
        inflate(context, R.layout.item_mstocks_pop_oe, this);
        ButterKnife.bind(this);
        // A null list leaves the container empty. A null number or brand name appears as the text
        // "null" through string concatenation.
        if (oes != null) {
            for (int i = 0; i < oes.size(); i++) {
                llContainer.addView(createItemView(oes.get(i).getOeNo() + " - " + oes.get(i).getBrandName()));
            }
        }
    }

    private View createItemView(String text) {
        // Inflating with the container as parent, without attaching, gives the row the container's
        // layout params before addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mstocks_pop_op, llContainer, false);
        ((TextView) view.findViewById(R.id.tv_text)).setText(text);
        return view;
    }
}
