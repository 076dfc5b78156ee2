/*
 * Shows one or two key–value pairs from XMap objects and hides the second row when no second pair
 * is given. Every constructor goes through setup, which inflates t_key_value_double and binds the
 * views before any text is set. setData can be called again later to refill the same views.
 * Constructors without XMap arguments pass no data, so those views keep their layout contents
 * until setData is called.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.XMap;

public class KeyValueDoubleView extends LinearLayout {

    @BindView(R.id.tv_key1)
    TextView tvKey1;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_key2)
    TextView tvKey2;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.ll_prop2)
    LinearLayout llProp2;


    public KeyValueDoubleView(Context context) {
        super(context);
        setup(context, null, null);
    }

    public KeyValueDoubleView(Context context, XMap prop1) {
        super(context);

        setup(context, prop1, null);
    }

    public KeyValueDoubleView(Context context, XMap prop1, XMap prop2) {
        super(context);

        setup(context, prop1, prop2);
    }

    /**
     * Applying the color after setup overrides any per-pair color chosen in setData.
     */
    public KeyValueDoubleView(Context context, XMap prop1, XMap prop2, int color) {
        super(context);

        setup(context, prop1, prop2);
        tvValue1.setTextColor(color);
        tvValue2.setTextColor(color);
    }

    public KeyValueDoubleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup(context, null, null);
    }

    public KeyValueDoubleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup(context, null, null);
    }

    public void setup(Context context, XMap prop1, XMap prop2) {
        inflate(context, R.layout.t_key_value_double, this);
        ButterKnife.bind(this);
        // With prop1 null nothing is filled, even when prop2 is given.
        if (prop1 != null) {
            setData(prop1, prop2);
        }
    }

    /**
     * prop1 must not be null, but prop2 may be. Each key gets a full-width colon appended, so a
     * key "Price" shows as "Price：".
     */
    public void setData(XMap prop1, XMap prop2) {
        tvKey1.setText(prop1.getKey() + "：");
        tvValue1.setText(prop1.getValue());
        // A non-zero getColorId() is passed to setTextColor as the color value itself, and zero
        // falls back to the colorText resource.
        tvValue1.setTextColor(prop1.getColorId() != 0 ? prop1.getColorId() : getResources().getColor(R.color.colorText));
        if (prop2 != null) {
            // Visibility is set in both branches, so refilling with a single pair hides a second
            // row that was shown before.
            llProp2.setVisibility(VISIBLE);
            tvKey2.setText(prop2.getKey() + "：");
            tvValue2.setText(prop2.getValue());
            tvValue2.setTextColor(prop2.getColorId() != 0 ? prop2.getColorId() : getResources().getColor(R.color.colorText));
        } else {
            llProp2.setVisibility(GONE);
        }
    }
}
