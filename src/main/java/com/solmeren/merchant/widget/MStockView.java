package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 库存的UI
 */

public class MStockView extends RelativeLayout {
    @BindView(2131296620)
    ImageView ivPic;
    @BindView(2131297042)
    TextView tvName;
    @BindView(2131297053)
    TextView tvOe;
    @BindView(2131296943)
    TextView tvBrand;
    @BindView(2131297070)
    TextView tvPinzhi;
    @BindView(2131296699)
    LinearLayout llLabel;
    @BindView(2131297078)
    TextView tvPrice;
    @BindView(2131297112)
    TextView tvStock;
    @BindView(2131296687)
    LinearLayout llInfo;
    @BindView(2131296460)
    EditText etPrice;
    @BindView(2131297106)
    TextView tvState;
    @BindView(2131296688)
    LinearLayout llInfo2;
    @BindView(2131296832)
    RelativeLayout rlRoot;
    @BindView(2131296970)
    TextView tvDelete;
    @BindView(2131296893)
    SwipeLayout swipe;
    @BindView(2131297109)
    TextView tvState2;

    /**
     * Id 2131296970 is listed here and in onViewClicked(View), so the same view is wired to both
     * methods.
     */
    @OnClick(2131296970)
    public void onViewClicked() {
        throw null;
    }

    /**
     * One handler for rlRoot, tvDelete and tvState. The view argument is the one that was tapped.
     */
    @OnClick({2131296832, 2131296970, 2131297106})
    public void onViewClicked(View view) {
        throw null;
    }

    protected MStockView() {
        super(null);
    }
}
