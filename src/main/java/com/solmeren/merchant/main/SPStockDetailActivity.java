/*
 * Shows one stock item passed in the intent extra "data": an image pager with a page counter,
 * code, name, brand, quality, city, stock and buy limit, special and original price, company,
 * publish time and an optional memo. The activity closes itself if the extra is missing. The
 * toolbar action opens MainActivity. A feedback presenter is attached in initViews and detached in
 * releaseResources.
 */
package com.solmeren.merchant.main;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.ContactView;
import com.solmeren.merchant.widget.ImagePagerAdapter;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class SPStockDetailActivity extends BaseActivity  {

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
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_org_price)
    TextView tvOrgPrice;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.contact)
    ContactView contact;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    FeedbackPresenter presenter;

    SPStock stock;

    @Override
    protected void releaseResources() {
        // Detaches the listener set in initViews.
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();
        // The listener overrides only onImageUploaded, and that override just calls the default.
        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int position, String url) {
                super.onImageUploaded(position, url);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sp_stock_detail_activity_0058);
        ButterKnife.bind(this);
        xtb.setTitle("详情");
        xtb.setFirstAction(R.mipmap.ic_ppj_detail_activity_009f, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(MainActivity.class);
            }
        });

        stock = (SPStock)getIntent().getSerializableExtra("data");
        // Without the extra nothing below can be filled, so the screen closes and returns before
        // any field is read.
        if (stock == null) {
            finish();
            return;
        }

        contact.setId(stock.getCompanyId());

        //图片信息
        int imgCount = stock.getImages().size();
        // The counter starts at page 1 and shows only for more than one image: with 3 images it
        // reads 1/3, and with 1 image it is hidden.
        tvDot.setText("1/" + imgCount);
        tvDot.setVisibility(imgCount > 1 ?  View.VISIBLE : View.GONE);
        vpImages.setAdapter(new ImagePagerAdapter(this, stock.getImages()));
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are 0-based, so selecting index 1 of 3 images shows 2/3; the size is
                // reread from stock on each change.
                tvDot.setText((i+1) + "/" + stock.getImages().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tvOe.setText("编号：" + stock.getOemNo());
        tvName.setText(stock.getName());
        tvBrand.setText("品牌：" + stock.getBrand());
        tvPinzhi.setText("品质：" + stock.getStockCategory());
        tvAddr.setText(stock.getShowCity());
        // Limit text appears only when buyLimit is positive: stock 10 with limit 2 gives
        // 库存：10（限购2件）, and with limit 0 it is just 库存：10.
        tvStock.setText("库存：" + stock.getStock() + (stock.getBuyLimit() > 0 ? ("（限购" + stock.getBuyLimit() + "件）") : ""));
        tvMoney.setText(AppUtils.formatPrice(stock.getSpecialsPrice()));
        tvOrgPrice.setText(AppUtils.formatPrice(stock.getPrice()));
        tvCompanyName.setText(stock.getCompanyInfo());
        tvDate.setText("发布时间：" + stock.getCreateTime());

        // The original price is drawn struck through, set apart from the special price in tvMoney.
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvMemo.setText(stock.getMemo());
        // The memo view is hidden when the memo is empty.
        tvMemo.setVisibility(StringUtils.isEmpty(stock.getMemo()) ? View.GONE : View.VISIBLE);


    }
}
