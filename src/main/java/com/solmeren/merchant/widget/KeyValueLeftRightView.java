/*
 * Shows a single key and value from an XMap in two text views.
 */
package com.solmeren.merchant.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.XMap;

public class KeyValueLeftRightView extends LinearLayout {

    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public void setData(XMap xMap) {
        // A null map blanks both labels instead of leaving earlier text in place.
        if (xMap!=null) {
            tvKey.setText(xMap.getKey());
            tvValue.setText(xMap.getValue());
        }else{
            tvKey.setText("");
            tvValue.setText("");
        }
    }

    protected KeyValueLeftRightView() {
        super(null);
    }
}
