/*
 * Shows the merchant's service list and controls who may see it. initViews creates a
 * MerchantPresenter and gives it a DefaultView; onCreate then binds the views, sets the title and
 * admin text, and calls loadServices. The presenter answers through onServiceLoaded, which
 * rebuilds llContainer with one MServiceItemView per good. It then shows either the list or the
 * no-auth panel, depending on whether the user is a manager and whether the response is
 * authorised. servicePresenter is created in initViews and used in onCreate, so initViews has to
 * have run by then. releaseResources detaches the view from the presenter.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.MServiceResponseData;
import com.solmeren.merchant.entity.ServiceGood;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.MServiceItemView;
import com.solmeren.merchant.widget.XToolbar;

public class MServiceActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.ll_no_auth)
    LinearLayout llNoAuth;

    MerchantPresenter servicePresenter;

    @Override
    protected void releaseResources() {
        // Detaches the anonymous view, which holds this activity's views, so that later callbacks
        // from the presenter no longer reach them.
        servicePresenter.setView(null);
    }

    @Override
    protected void initViews() {
        servicePresenter = new MerchantPresenter();

        servicePresenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onServiceLoaded(MServiceResponseData serviceResponseData) {
                super.onServiceLoaded(serviceResponseData);

                loading.setVisibility(View.GONE);
                System.out.println(serviceResponseData);

                if (!AppState.userInfo.isManager() && serviceResponseData.hasService()) {
                    tvTip.setVisibility(View.GONE);
                    tvAdmin.setVisibility(View.GONE);
                }
                // Clears the rows from any earlier load so a repeated callback does not add
                // duplicates. A null goods list leaves the container empty.
                llContainer.removeAllViews();
                if (serviceResponseData.getGoods() != null) {
                    for (ServiceGood serviceGood : serviceResponseData.getGoods()) {
                        MServiceItemView siv = new MServiceItemView(MServiceActivity.this);
                        siv.setData(serviceGood);
                        llContainer.addView(siv);
                    }
                }
                // A manager always sees the list and never tvAdmin or llNoAuth. A non-manager sees
                // tvAdmin, plus either the list (isAuth true) or llNoAuth (isAuth false).
                tvAdmin.setVisibility(AppState.userInfo.isManager() ? View.GONE : View.VISIBLE);
                llContainer.setVisibility(AppState.userInfo.isManager() || serviceResponseData.isAuth() ? View.VISIBLE : View.GONE);
                llNoAuth.setVisibility(AppState.userInfo.isManager() || serviceResponseData.isAuth() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_m_service_activity_0044);

        ButterKnife.bind(this);

        xtb.setTitle("我的服务");
        // tvTip starts visible only for managers; onServiceLoaded may change it later.
        tvTip.setVisibility(AppState.userInfo.isManager() ? View.VISIBLE : View.GONE);
        tvAdmin.setText("主账号：" + ApiConfig.adminPhone + "（" + ApiConfig.adminName + "）");

        servicePresenter.loadServices();
    }
}
