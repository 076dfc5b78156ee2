/*
 * Shows one new-stock record passed in the launching intent under the extra "data", with a paged
 * image viewer, its fields and the seller's contact view. If the extra is missing, the activity
 * finishes without filling the views. The toolbar's share action copies the contact view's
 * contacts into the record, turns it into JSON and passes it to FeedbackPresenter.createShare. The
 * home action opens MainActivity.
 */
package com.solmeren.merchant.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.GsonUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.ContactView;
import com.solmeren.merchant.widget.ImagePagerAdapter;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class NewStockDetailActivity extends BaseActivity {

    @BindView(R.id.xtb) XToolbar xtb;
    @BindView(R.id.vp_images) PreviewViewPager vpImages;
    @BindView(R.id.tv_dot) TextView tvDot;
    @BindView(R.id.tv_oe) TextView tvOe;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_brand) TextView tvBrand;
    @BindView(R.id.tv_pinzhi) TextView tvPinzhi;
    @BindView(R.id.tv_stock) TextView tvStock;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.tv_addr) TextView tvAddr;
    @BindView(R.id.tv_company_name) TextView tvCompanyName;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.contact) ContactView contact;

    /**
     * The record on display. It stays null when the intent carries none, which is why the share
     * action checks it.
     */
    NewStock stock;
    FeedbackPresenter presenter;

    @Override
    protected void releaseResources() {
        presenter.setListener((FeedbackPresenter.NoOpFeedbackListener) null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();
        // The listener only defers to its superclass, so a created share causes no visible change
        // here.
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

        setContentView(R.layout.mch_ap_new_stock_detail);
        ButterKnife.bind(this);

        xtb.setTitle("详情");
        xtb.setFirstAction(R.drawable.mch_ic_share_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stock != null) {
                    // Contacts are copied in when the button is tapped, so the shared JSON matches
                    // what the contact view holds at that moment.
                    stock.contacts = contact.getContacts();

                    presenter.createShare("1", GsonUtils.toJson(stock));
                }
            }
        });

        xtb.setSecondAction(R.drawable.mch_ic_home, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(MainActivity.class);
            }
        });

        stock = (NewStock) getIntent().getSerializableExtra("data");
        // Without a record there is nothing to show, so the activity finishes and the return skips
        // all view setup.
        if (stock == null) {
            finish();

            return;
        }

        contact.setId(stock.getCompanyId());

        int pictures = stock.getPicCount();

        // The counter starts at the first picture, for example "1/3", and is hidden when there are
        // zero or one pictures.
        tvDot.setText("1/" + pictures);
        tvDot.setVisibility(pictures > 1 ? View.VISIBLE : View.GONE);

        vpImages.setAdapter(new ImagePagerAdapter(this, stock.getPics()));
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at zero, so position 2 of three pictures shows "3/3".
                tvDot.setText((position + 1) + "/" + stock.getPicCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvOe.setText(stock.getOeNo());
        tvName.setText(stock.getPartDescription());
        tvBrand.setText("品牌：" + stock.getBrandName());
        tvPinzhi.setText("品质：" + stock.getCategoryName());
        tvStock.setText("库存：" + stock.getCount());
        tvAddr.setText(stock.getAddr());
        // A price that AppUtils.isFloat accepts is parsed and reformatted through formatPrice; any
        // other string is shown unchanged.
        tvMoney.setText(AppUtils.isFloat(stock.getPrice()) ? AppUtils.formatPrice(Float.valueOf(stock.getPrice())) : stock.getPrice());
        tvCompanyName.setText(stock.getCompanyName());
        tvDate.setText("发布时间："+stock.getCreateTime());
    }
}
