/*
 * Shows one ChaiCJStock listing as a card: image, description, part details, price, company, and
 * view and picture counts. setData fills the card and installs a click handler. That handler sends
 * the user to login or company setup until the account is allowed, and only then opens
 * CCJDetailActivity with the stock. While the card is attached to a window it listens on the
 * EventBus, and a type-11 event carrying the same stock id raises the view count shown.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.ChaiCJStock;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.CCJDetailActivity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChaiCheJianView extends RelativeLayout {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public ChaiCheJianView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_chai_che_jian, this);
        ButterKnife.bind(this);
    }

    /**
     * Subscription follows the window lifetime; the matching unregister on detach stops the bus
     * from holding on to a detached card.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so tvSee can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // 详情被浏览后刷新浏览次数
        if (event.type == 11) {
            int stockId = event.argInt;
            // stock is null before setData. Only the card holding the matching id changes, and the
            // model is updated with the label, for example from 7 to 8.
            if (stock != null && stock.getId() == stockId) {
                stock.setViewCount(stock.getViewCount() + 1);
                tvSee.setText(stock.getViewCount() + "");
            }
        }
    }

    ChaiCJStock stock;

    /**
     * stock must be non-null. Calling setData again on a reused card replaces the click handler,
     * which captures the passed stock.
     */
    public void setData(ChaiCJStock stock) {
        this.stock = stock;
        TextPaint tpp = tvName.getPaint();
        // Setting fake bold on the TextView's own paint makes the description render bold.
        tpp.setFakeBoldText(true);
        tvName.setText(stock.getDescription());
        tvOe.setText(stock.getOeNo());
        // Produces "brand/series", with "/feature" appended only when a feature is present, for
        // example "A/B" or "A/B/C".
        tvBrand.setText(this.stock.getBrandName() + "/" + this.stock.getSeriesName() +
                (StringUtils.isEmpty(this.stock.getCarFeature()) ? "" : "/" + this.stock.getCarFeature()));
        tvStock.setText("库存：" + stock.getAmount());
        tvCity.setText(stock.getShowCitiy());
        tvPrice.setText(AppUtils.formatPrice(stock.getPeerPrice()));
        tvCompanyName.setText(stock.getCompanyName());
        // The image is loaded with 5 dp rounded corners and a fixed placeholder.
        ImageManager.getInstance().displayRounded(stock.getPostImage(), ivPic,
                R.mipmap.ic_hot_image_fragment_0089, DeviceUtils.dp2px(getContext(), 5));
        tvSee.setText(stock.getViewCount() + "");
        tvCount.setText(stock.getPicCount() + "");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: no token opens login; no company opens CompanyActivity with
                // application = 1; an unchecked company opens CompanyActivity; a usable company
                // opens the detail screen. In any other case the tap does nothing.
                if (!AppState.hasToken()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else if (!AppState.hasCompany) {
                    Intent intent = new Intent(getContext(), CompanyActivity.class);
                    intent.putExtra("application", 1);
                    getContext().startActivity(intent);
                } else if (!AppState.companyData.hasChecked) {
                    getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                } else if (AppState.companyData.canUse()) {
                    Intent intent = new Intent(getContext(), CCJDetailActivity.class);
                    intent.putExtra("data", stock);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    public ChaiCheJianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChaiCheJianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
