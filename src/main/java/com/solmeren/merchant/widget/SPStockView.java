/*
 * Shows one SPStock as a clickable card with a special price and a struck-through original price.
 * Construction inflates a fixed layout and binds its children; setData fills them from the SPStock
 * and installs a click handler. The handler checks login, company info, company check, drawtrial
 * and canUse in that order. It leaves at the first check that decides the outcome, and opens the
 * detail screen with the SPStock only if it gets past all of them.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.c.ImageLoader;
import com.solmeren.merchant.R;
import com.solmeren.merchant.UserSession;
import com.solmeren.merchant.dialog.DrawtrialDialog;
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.f.DrawtrialApi;
import com.solmeren.merchant.g.PriceFormatter;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.SpStockDetailActivity;
import com.solmeren.merchant.mine.CompanyActivity;

/**
 * Its fields are package-private so that SPStockView_ViewBinding can assign them directly during
 * initView.
 */
public class SPStockView extends RelativeLayout {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_pinzhi)
    TextView tvPinzhi;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_org_price)
    TextView tvOrgPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    public SPStockView(Context context) {
        super(context);
        initView(context);
    }

    public SPStockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SPStockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout before binding, because the id lookups need the children to exist and
     * throw otherwise.
     */
    private void initView(Context context) {
        inflate(context, R.layout.view_sp_stock, this);
        ButterKnife.bind(this);
    }

    public void setData(final SPStock stock) {
        tvName.getPaint().setFakeBoldText(true);
        // setFlags replaces the whole flag set of the paint rather than adding to it, leaving
        // strike-through as the only flag on the original-price text.
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvName.setText(stock.getName());
        tvOe.setText("编号：" + stock.getOemNo());
        tvBrand.setText(stock.getBrand());
        tvPinzhi.setText(stock.getStockCategory());
        tvCity.setText(stock.getShowCity());


        tvPrice.setText(PriceFormatter.format(stock.getSpecialsPrice()));
        // The original price uses the same formatter as the special price, after a fixed label
        // prefix.
        tvOrgPrice.setText("原价：" + PriceFormatter.format(stock.getPrice()));
        tvCompanyName.setText(stock.getCompanyInfo());

        // Uses plain display, so the image is not rounded; if loading fails, image_error is shown.
        ImageLoader.getInstance().display(stock.getPostImage(), ivPic, R.drawable.image_error);
        // Replaces any earlier listener, so the card always opens the SPStock from its latest
        // setData call.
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
                // When drawtrial is enabled the click ends here whatever the dialog result; only a
                // successful confirm submits.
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
                if (!UserSession.companyAuth.canUse()) {
                    return;
                }
                Intent intent = new Intent(getContext(), SpStockDetailActivity.class);
                intent.putExtra("data", stock);
                getContext().startActivity(intent);
            }
        });
    }
}
