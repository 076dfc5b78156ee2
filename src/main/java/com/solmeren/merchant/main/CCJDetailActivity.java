/*
 * Shows one ChaiCJStock record received as the Serializable extra "data", and closes at once when
 * none is given. A pager shows its pictures with a "current/total" counter, and text views show
 * its details. The toolbar offers sharing through FeedbackPresenter and a jump to MainActivity.
 * Each time the screen is created with a record, a view is counted through StockListPresenter.
 */
package com.solmeren.merchant.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.ChaiCJStock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.ContactView;
import com.solmeren.merchant.widget.ImagePagerAdapter;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class CCJDetailActivity extends BaseActivity {
    @BindView(R.id.vp_images)
    PreviewViewPager vpImages;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_carmodel)
    TextView tvCarmodel;
    @BindView(R.id.tv_model)
    TextView tvModel;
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
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.contact)
    ContactView contact;

    ChaiCJStock stock;

    /**
     * Both are created in initViews, which must run before the body of onCreate uses them.
     */
    FeedbackPresenter detailPresenter;
    StockListPresenter stockPresenter;

    /**
     * Only the feedback presenter is given a listener, so only it is detached.
     */
    @Override
    protected void releaseResources() {
        detailPresenter.setListener(null);
    }

    @Override
    protected void initViews() {
        detailPresenter = new FeedbackPresenter();
        detailPresenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onShareCreated(int type) {
                super.onShareCreated(type);
            }
        });
        stockPresenter = new StockListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccj_detail);
        ButterKnife.bind(this);

        xtb.setTitle("详情");
        // The toolbar actions are set before the extra is read, so share checks stock first. It
        // copies the contact view's contacts into the record, serializes the record to JSON with
        // Gson and sends it with type "1".
        xtb.setFirstAction(R.mipmap.btn_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stock != null) {
                    stock.contacts = contact.getContacts();
                    detailPresenter.createShare("1", GsonUtils.toJson(stock));
                }
            }
        });
        xtb.setSecondAction(R.mipmap.btn_home, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityOfClass(MainActivity.class);
            }
        });

        stock = (ChaiCJStock) getIntent().getSerializableExtra("data");
        // Without a record the screen closes, and returning skips the bindings below, which all
        // need it.
        if (stock == null) {
            finish();
            return;
        }

        contact.setId(stock.getCompanyId());

        // The counter starts at "1/count" and is hidden for zero or one picture; for example, 5
        // pictures show "1/5".
        int count = stock.getPicCount();
        tvDot.setText("1/" + count);
        tvDot.setVisibility(count > 1 ? View.VISIBLE : View.GONE);

        vpImages.setAdapter(new ImagePagerAdapter(this, stock.getPics()));

        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The pager index starts at zero, so index 2 of 5 shows "3/5".
                tvDot.setText((i + 1) + "/" + stock.getPicCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tvOe.setText(stock.getOeNo());
        tvName.setText(stock.getDescription());
        // The feature is appended only when it is non-empty, giving "车型：A/B" or "车型：A/B/C".
        tvCarmodel.setText("车型：" + stock.getBrandName() + "/" + stock.getSeriesName() + (StringUtils.isEmpty(stock.getCarFeature()) ? "" : "/" + stock.getCarFeature()));
        tvStock.setText("库存：" + stock.getAmount());
        tvAddr.setText(stock.getAddr());

        tvMoney.setText(AppUtils.formatPrice(stock.getPeerPrice()));
        tvCompanyName.setText(stock.getCompanyName());

        tvDate.setText("发布时间：" + stock.getCreateTime());
        // Counting happens on each creation with a record, including when the activity is
        // recreated.
        stockPresenter.countStockView(stock.getId());
    }
}
