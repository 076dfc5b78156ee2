/*
 * Shows a drop-down panel of brand chips, laid out in rows by an AutoNewLineLayout inside a
 * height-limited root. Every chip list starts with the all chip, and setData rebuilds the list
 * from the given names. A tap highlights the matching chip by comparing chip text and sends the
 * name to PartActionListener with code 6. Showing or hiding the panel reports the same code
 * through onPartToggled.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.text.TextUtils;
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

import java.util.List;

public class BrandDropFilterView extends BaseContentView {
    @BindView(R.id.root)
    MaxHeightLinnerLayout root;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;

    /**
     * Must be set through setListener before any chip is tapped, because the click handler calls
     * it without a null check.
     */
    PartActionListener listener;

    public BrandDropFilterView(Context context) {
        super(context);
        initView(context);
    }

    public BrandDropFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BrandDropFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.view_brand_drop_filter);
        ButterKnife.bind(this);

        addFilterItem("全部");
    }

    private void addFilterItem(final String text) {
        TextView tv = new TextView(getContext());
        // Width is a quarter of the screen after 75dp, which covers four 15dp left margins plus
        // 15dp more. For example, a 1080 px screen where 75dp is 225 px gives (1080 − 225) / 4 =
        // 213 px per chip, so four chips fit in each row.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                (DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(getContext(), 75)) / 4,
                DeviceUtils.dp2px(getContext(), 32));
        lp.topMargin = DeviceUtils.dp2px(getContext(), 15);
        lp.leftMargin = DeviceUtils.dp2px(getContext(), 15);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.bg_button_gray);
        tv.setTextColor(getResources().getColor(R.color.toast_color));
        tv.setTextSize(12);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSelected(text);
                // 6 identifies the brand filter
                listener.onPartAction(6, text, null, null, 0);
            }
        });
        anll.addView(tv, lp);
    }

    public void selectBrand(String brand) {
        // The caller's all-brands value is mapped to the first chip's text so that the text
        // comparison in highlightSelected can match it.
        if ("全部品牌".equals(brand)) {
            brand = "全部";
        }
        highlightSelected(brand);
    }

    private void highlightSelected(String selected) {
        // Every child is cast, so anll must hold only TextViews added by addFilterItem. The
        // selected value must be non-null, and chips with the same text would all be highlighted.
        for (int i = 0; i < anll.getChildCount(); i++) {
            TextView tv = (TextView) anll.getChildAt(i);
            if (selected.equals(tv.getText().toString())) {
                tv.setBackgroundResource(R.drawable.bg_blue);
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.bg_button_gray);
                tv.setTextColor(getResources().getColor(R.color.toast_color));
            }
        }
    }

    public void setHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) root.getLayoutParams();
        lp.height = height;
        root.setLayoutParams(lp);
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    public void setMaxHeight(int height) {
        root.setMaxHeight(height);
    }

    public void setData(List<String> brands) {
        // Old chips are removed first so that repeated calls do not stack up; a null list leaves
        // only the all chip.
        anll.removeAllViews();
        addFilterItem("全部");
        if (brands != null) {
            for (String brand : brands) {
                addFilterItem(brand);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (listener != null) {
            listener.onPartToggled(6, visibility == VISIBLE);
        }
    }
}
