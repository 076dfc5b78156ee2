/*
 * Inflates a two-column row and fills its key and value text views from an XMap's getKey and
 * getValue. Both are set once in the constructor and never updated.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.XMap;

public class CarInfoItemView extends FrameLayout {
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public CarInfoItemView(Context context, XMap map) {
        super(context);
        inflate(context, R.layout.view_car_info_item, this);

        ButterKnife.bind(this);

        tvKey.setText(map.getKey());
        tvValue.setText(map.getValue());
    }
}
