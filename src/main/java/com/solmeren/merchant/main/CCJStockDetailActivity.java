/*
 * Displays one stock record passed in the launching intent under the extra "data", with a toolbar
 * whose action opens MainActivity. The screen closes at once when no record is supplied. The image
 * counter starts at the first image and is hidden when there is at most one image. A
 * FeedbackPresenter is created with a listener that only calls its base behaviour, and the
 * listener is removed again on release.
 */
package com.solmeren.merchant.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.widget.ContactView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class CCJStockDetailActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.vp_images)
    PreviewViewPager vpImages;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_pinzhi)
    TextView tvPinzhi;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.contact)
    ContactView contact;
    @BindView(R.id.tv_org_price)
    TextView tvOrgPrice;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    Stock stock;
    FeedbackPresenter presenter;

    public CCJStockDetailActivity() {
        String url = ApiConfig.mobileBaseUrl + "/m/zpc/sharezxdh?id=";
    }

    @Override
    protected void releaseResources() {
        // Clears the presenter's listener so later presenter callbacks do not reach this activity.
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();
        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onShareCreated(int id) {
                super.onShareCreated(id);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sp_stock_detail_activity_0058);
        ButterKnife.bind(this);

        xtb.setTitle("详情");
        // The toolbar's first action opens MainActivity rather than just closing this screen.
        xtb.setFirstAction(R.mipmap.ic_ppj_detail_activity_009f, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(MainActivity.class);
            }
        });


        // The extra must be a serialized Stock; when it is missing, the screen finishes and
        // returns before any view is filled.
        stock = (Stock) getIntent().getSerializableExtra("data");
        if (stock == null) {
            finish();
            return;
        }

        // Assumes getImages() returns a list. With 3 images the counter reads "1/3" and is shown;
        // with 0 or 1 image it is hidden.
        int imageSize = stock.getImages().size();
        tvDot.setText("1/" + imageSize);
        tvDot.setVisibility(imageSize > 1 ? View.VISIBLE : View.GONE);
    }
}
