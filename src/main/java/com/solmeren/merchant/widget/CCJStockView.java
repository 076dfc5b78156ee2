/*
 * Shows one Stock as a clickable card. Construction inflates a fixed layout into this
 * RelativeLayout and binds its child views. setData then fills those views from the Stock and
 * installs a click handler. The handler runs a chain of UserSession checks in a fixed order and
 * stops at the first one that fails, which may open the login or company screen, show a dialog, or
 * do nothing. The detail screen, with the Stock attached, opens only when every check passes.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.c.ImageLoader;
import com.solmeren.library.f.DensityUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.UserSession;
import com.solmeren.merchant.dialog.DrawtrialDialog;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.f.DrawtrialApi;
import com.solmeren.merchant.g.PriceFormatter;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.CCJStockDetailActivity;
import com.solmeren.merchant.mine.CompanyActivity;

public class CCJStockView extends RelativeLayout {
    /**
     * Package-private so the generated binding in the same package can assign them directly;
     * ButterKnife.bind fills every one during initView.
     */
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




    /**
     * All three constructors call initView, so the card gets its children whether it is built in
     * code or inflated from XML.
     */
    public CCJStockView(Context context) {
        super(context);
        initView(context);
    }

    public CCJStockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CCJStockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly under this view.
        // Binding must come after, because it finds views by id among those children and throws if
        // any is absent.
        inflate(context, R.layout.view_ccj_stock, this);
        ButterKnife.bind(this);
    }

    public void setData(final Stock stock) {
        tvName.getPaint().setFakeBoldText(true);
        tvName.setText(stock.getDisplayName());
        tvOe.setText("编号：" + stock.getOeNo());
        tvBrand.setText(stock.getBrandName());
        tvCity.setText(stock.getShowCity());


        tvPrice.setText(PriceFormatter.format(stock.getPriceColleague()));
        tvCompanyName.setText(stock.getCompanyName());

        // Rounds the image using a 5 dp radius converted to pixels for this screen's density, and
        // falls back to image_error.
        ImageLoader.getInstance().displayRounded(stock.getPostImageUrl(), ivPic, R.drawable.image_error, DensityUtils.dp2px(getContext(), 5.0F));
        // Each call replaces any earlier listener, so a reused card opens the Stock it was given
        // most recently. For example, a logged-in user without company info reaches
        // CompanyActivity with application=1 and never sees the dialog.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.isLoggedIn()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                if (!UserSession.hasCompanyInfo) {
                    Intent intent = new Intent(getContext(), CompanyActivity.class);
                    intent.putExtra("application", 1);
                    getContext().startActivity(intent);
                    return;
                }
                if (!UserSession.companyAuth.hasChecked) {
                    getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                    return;
                }
                // While drawtrial is enabled, this handler never opens the detail screen; a
                // confirmed dialog only calls submitDrawtrial.
                if (UserSession.drawtrialEnabled) {
                    new DrawtrialDialog(getContext(), new DrawtrialDialog.DrawtrialConfirmListener() {
                        @Override
                        public void onConfirm(boolean isSuccess) {
                            if (isSuccess) {
                                new DrawtrialApi().submitDrawtrial();
                            }
                        }
                    }).show();
                    return;
                }
                // Once the earlier checks pass, a false canUse ends the click with no screen
                // shown.
                if (!UserSession.companyAuth.canUse()) {
                    return;
                }
                Intent intent = new Intent(getContext(), CCJStockDetailActivity.class);
                intent.putExtra("data", stock);
                getContext().startActivity(intent);
            }
        });

    }
}
