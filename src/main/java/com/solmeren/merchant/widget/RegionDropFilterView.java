/*
 * A drop-down filter panel with two region chips, nationwide (全国) and this city (本市), laid out in
 * an AutoNewLineLayout. Every constructor inflates the content, binds the views, adds both chips
 * and highlights nationwide, and reset rebuilds that same state. A chip click restyles the chips
 * and reports the region to the PartActionListener with action code 5. Showing or hiding the panel
 * reports onPartToggled with the same code, so both events reach whatever listener setListener
 * installed.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.main.PartActionListener;

public class RegionDropFilterView extends BaseContentView {
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.root)
    LinearLayout root;

    PartActionListener listener;

    public RegionDropFilterView(Context context) {
        super(context);
        initView(context);
    }

    public RegionDropFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegionDropFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.view_region_drop_filter);
        ButterKnife.bind(this);

        addItem("全国");
        addItem("本市");

        updateSelection("全国");
    }

    /**
     * Removes the chips and adds them again, so any earlier selection is dropped and nationwide is
     * highlighted again.
     */
    public void reset() {
        anll.removeAllViews();
        addItem("全国");
        addItem("本市");
        updateSelection("全国");
    }

    /**
     * root's layout params are cast to LinearLayout.LayoutParams, so root's parent must be a
     * LinearLayout or this throws ClassCastException.
     */
    public void setHeight(int height) {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) root.getLayoutParams();
        p.height = height;
        root.setLayoutParams(p);
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every visibility change is passed on so the listener learns when the panel opens or closes;
     * before setListener runs, changes are applied but not reported.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (listener != null) {
            listener.onPartToggled(5, visibility == View.VISIBLE);
        }
    }

    /**
     * Chips are matched by their displayed text, so region must equal a label exactly; a value
     * that matches none leaves every chip in the unselected style.
     */
    private void updateSelection(String region) {
        for (int i = 0; i < anll.getChildCount(); i++) {
            TextView v = (TextView) anll.getChildAt(i);

            if (region.equals(v.getText().toString())) {
                v.setBackgroundResource(R.drawable.btn_region_selected);
                v.setTextColor(getResources().getColor(R.color.themeMain));
            } else {
                v.setBackgroundResource(R.drawable.btn_grayfff5_border);
                v.setTextColor(getResources().getColor(R.color.grayText));
            }
        }
    }

    private void addItem(String region) {
        TextView v = new TextView(getContext());
        // Width fits four chips per row: screen width minus 75dp, divided by 4 with integer
        // division, e.g. a 1080px screen at density 3 gives (1080 - 225) / 4 = 213px; height is
        // 32dp, with 15dp top and left margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(getContext(), 75.0F)) / 4, DeviceUtils.dp2px(getContext(), 32.0F));
        params.topMargin = DeviceUtils.dp2px(getContext(), 15.0F);
        params.leftMargin = DeviceUtils.dp2px(getContext(), 15.0F);
        v.setText(region);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundResource(R.drawable.btn_grayfff5_border);
        v.setTextColor(getResources().getColor(R.color.grayText));
        // region is captured from the parameter, so each chip highlights and reports its own
        // label.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection(region);
                listener.onPartAction(5, region, null, null, 0);
            }
        });
        anll.addView(v, params);
    }
}
