/*
 * Shows a read-only summary of shared basket parts passed in the launching Intent. The brand and
 * vehicle line come from the first part, and each part is rendered as a BasketSharPartViewShow
 * row. A right-aligned share-time line is appended last. Without a non-empty parts list the screen
 * closes at once.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.widget.BasketSharPartViewShow;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

public class BasketShareDetailActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_carinfo)
    TextView tvCarinfo;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    List<BasketPart> parts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket_share_detail);
        ButterKnife.bind(this);
        xtb.setTitle("分享详情");
        String createTime = getIntent().getStringExtra("createTime");
        // The extra is cast unchecked, so the caller must put a serializable List of BasketPart
        // under "parts".
        parts = (List<BasketPart>) getIntent().getSerializableExtra("parts");
        if (parts == null || parts.size() == 0) {
            // finish() does not end onCreate, so this return is what stops the views below from
            // being filled.
            finish();
            return;
        }
        BasketPart part = parts.get(0);
        tvBrand.setText("品牌：" + part.getBrandName());
        // Joins vin and car model with a slash only when both are present. For example, vin ABC
        // and model X give ABC/X, and model X alone gives X.
        StringBuffer buffer = new StringBuffer();
        if (!StringUtils.isEmpty(part.getVin())) {
            buffer.append(part.getVin());
        }
        if (!StringUtils.isEmpty(part.getCarModel())) {
            if (buffer.length() > 0) {
                buffer.append("/");
            }
            buffer.append(part.getCarModel());
        }
        tvCarinfo.setText("车型：" + buffer.toString());
        // If both values are empty, the whole vehicle line is hidden rather than showing just the
        // prefix.
        tvCarinfo.setVisibility(buffer.length() > 0 ? View.VISIBLE : View.GONE);
        for (BasketPart part1 : parts) {
            llContainer.addView(new BasketSharPartViewShow(this, part1));
        }
        TextView tvTime = new TextView(this);
        tvTime.setText("分享时间：" + createTime);
        tvTime.setTextSize(12);
        tvTime.setTextColor(getResources().getColor(R.color.gray1));
        // The row is full width and 50dp tall with a 15dp right margin. It is added after the loop
        // so the time always follows the last part.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dp2px(this, 50));
        params.rightMargin = DeviceUtils.dp2px(this, 15);
        tvTime.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        llContainer.addView(tvTime, params);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseResources() {

    }
}
