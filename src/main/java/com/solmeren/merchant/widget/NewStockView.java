/*
 * Shows one new-stock listing (name, description, category, stock count, city, price, company and
 * image), filled by setData, which also installs a tap handler. The tap handler checks the
 * signed-in and company state held in AppState and opens the login, company or detail screen
 * accordingly. Only the detail screen is passed the listing itself.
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

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.NewStockDetailActivity;
import com.solmeren.merchant.mine.CompanyActivity;

public class NewStockView extends RelativeLayout {
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvPinzhi)
    TextView tvPinzhi;
    @BindView(R.id.llLabel)
    LinearLayout llLabel;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;

    public NewStockView(Context context) {
        super(context);
        initView(context);
    }

    public NewStockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewStockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here; the layout is inflated into this view before ButterKnife.bind
     * looks up the fields.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_new_stock_view_0134, this);
        ButterKnife.bind(this);
    }

    public void setData(final NewStock data) {
        tvName.getPaint().setFakeBoldText(true);
        // With brand "B1" and OE number "123" the name reads "【B1】123"; an empty brand leaves just
        // "123".
        if (StringUtils.isEmpty(data.getBrandName()))
            tvName.setText(data.getOeNo());
        else
            tvName.setText("【" + data.getBrandName() + "】" + data.getOeNo());
        tvDes.setText(data.getPartDescription());

        // Visibility is set in both branches, so a reused view never keeps the previous item's
        // state.
        if (StringUtils.isEmpty(data.getCategoryName())) {
            tvPinzhi.setVisibility(GONE);
        } else {
            tvPinzhi.setVisibility(VISIBLE);
            tvPinzhi.setText(data.getCategoryName());
        }
        tvStock.setText("库存：" + data.getCount());

        // A null address hides the city; getShowCitiy() is called only when an address exists.
        if (data.getAddress() == null) tvCity.setVisibility(View.GONE);
        else {
            tvCity.setVisibility(View.VISIBLE);
            tvCity.setText(data.getAddress().getShowCitiy());
        }
        // Prices that AppUtils.isFloat accepts are reformatted through formatPrice; any other
        // string is shown unchanged.
        tvPrice.setText(AppUtils.isFloat(data.getPrice()) ? AppUtils.formatPrice(Float.valueOf(data.getPrice())) : data.getPrice());
        tvCompanyName.setText(data.getCompanyName());

        ImageManager.getInstance().display(data.getPostImage(), ivPic, R.mipmap.ic_hot_image_fragment_0089);

        // Each call replaces the previous listener, so a tap always acts on the data from the
        // latest setData.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order. No token sends the user to login, no company sends them to
                // CompanyActivity with application=1, and an unchecked company sends them to
                // CompanyActivity without the extra. Only a usable company opens the detail
                // screen.
                if (!AppState.hasToken()) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                if (!AppState.hasCompany) {
                    Intent si = new Intent(getContext(),CompanyActivity.class);
                    si.putExtra("application",1);
                    getContext().startActivity(si);
                    return;
                } else {
                    CompanyData companyData = AppState.companyData;
                    // AppState.companyData must be non-null whenever hasCompany is true, or this
                    // line throws.
                    if (!companyData.hasChecked) {
                        getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                        return;
                    } else if (companyData.canUse()) {
                            //可以使用就跳到详情
                        Intent i = new Intent(getContext(), NewStockDetailActivity.class);
                        i.putExtra("data", data);
                        getContext().startActivity(i);
                    } else {
                        return;
                    }
                }

            }
        });
    }
}
