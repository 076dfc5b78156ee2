/*
 * Shows the VIN lookup history, filtered by brand and paged, and lets the user clear it or run a
 * lookup again from a tapped entry. onCreate binds the views, sets up the toolbar's clear action
 * and the list, then calls reloadAll to fetch brands and the first page. onCreate reads the
 * presenter, so it relies on initViews having created it by then. The presenter's callback drives
 * the rest: history loads refresh the adapter's end-of-list state, and clear and lookup results
 * hide the loading overlay that was shown before each request.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.dialog.VinTypeSelectDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.epc.adapter.VinHistoryAdapter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VinHistoryActivity extends BaseActivity {
    @BindView(R.id.xtb) XToolbar toolbar;
    @BindView(R.id.tv_brand) TextView tvBrand;
    @BindView(R.id.ll_brand) LinearLayout llBrand;
    @BindView(R.id.xrv) XRecycleView xrv;
    @BindView(R.id.loading) FullScreenLoadView loading;

    PartSearchPresenter presenter;
    VinHistoryAdapter adapter;
    /**
     * Filled by onBrandsLoaded and handed to the brand picker. reloadAll empties it first, so a
     * reload does not add the same brands twice.
     */
    List<Brand> brandList = new ArrayList<>();
    /**
     * Current filter. Its code is sent with paging and clear requests, and history callbacks are
     * compared against it.
     */
    Brand selectedBrand;

    TipDialog clearDialog;

    private void reloadAll() {
        brandList.clear();

        // Resets the filter to a new "all brands" entry. The brand label is not touched here.
        selectedBrand = new Brand(2, "全部品牌");

        presenter.loadBrands();
        // Passes a null brand code with refresh set, so the first page is requested for no
        // particular brand.
        presenter.loadVinHistory(null, true);
    }

    @Override
    protected void releaseResources() {
        // Detaches the callback so that presenter results arriving after release no longer reach
        // this activity's views.
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onVinHistoryLoaded(String brandCode, boolean refresh) {
                super.onVinHistoryLoaded(brandCode, refresh);
                // Accepts a result only when its brand code matches the selection: both null, or
                // equal strings. A late response for brand "A" after the user picked "B" leaves
                // the end-of-list flag alone.
                if (brandCode == null && selectedBrand.getCode() == null
                        || brandCode != null && brandCode.equals(selectedBrand.getCode())) {
                    adapter.setNoData(presenter.isVinHistoryComplete());//是否加载完全部
                    if (refresh) {
                        // A refresh replaces the list, so the view jumps back to the first row.
                        xrv.scrollToPosition(0);
                    }
                }
            }
            @Override
            public void onBrandsLoaded(List<Brand> brands) {
                super.onBrandsLoaded(brands);
                if (brands != null) {
                    // A null list is ignored. Brands accumulate until reloadAll clears them.
                    brandList.addAll(brands);
                }
            }

            @Override
            public void onVinHistoryCleared(boolean cleared) {
                super.onVinHistoryCleared(cleared);

                // Loading is hidden whatever the outcome. The list is reloaded only when the history
                // was cleared.
                loading.setVisibility(View.GONE);
                if (cleared) {
                    reloadAll();
                }
            }

            @Override
            public void onCarInfoLoaded(final CarInfo carInfo) {
                super.onCarInfoLoaded(carInfo);

                loading.setVisibility(View.GONE);
                // A null result only hides the overlay and shows no message.
                if (carInfo != null) {
                    // Result code 0 is success. 1 means no vehicle was found, 2 means the query
                    // allowance is used up, 3 shows the server's own message, and any other code
                    // shows the generic service error.
                    if (carInfo.getResCode() == 0) {
                        // A non-empty multi-model string means the VIN matched several models. The
                        // dialog collects the chosen parameters and searches again, and that
                        // result comes back through this same callback.
                        if (!StringUtils.isEmpty(carInfo.mutilModelStr)) {
                            new VinTypeSelectDialog(VinHistoryActivity.this, carInfo.mutilModelStr, new VinTypeSelectDialog.OnParamsSelectedListener() {
                                @Override
                                public void onSelected(Map<String, String> paramsMap) {
                                    loading.setVisibility(View.VISIBLE);
                                    presenter.searchVin(carInfo.getVin(), paramsMap);
                                }
                            }).show();
                        } else {
                            // A single match opens the detail screen and passes the result under
                            // the "carInfo" extra.
                            Intent intent = new Intent(VinHistoryActivity.this, CarInfoActivity.class);
                            intent.putExtra("carInfo", carInfo);
                            startActivity(intent);
                        }
                    } else if (carInfo.getResCode() == 1) {
                        ToastUtils.show("未查询到相关车辆信息");
                    } else if (carInfo.getResCode() == 2) {
                        ToastUtils.show("查询次数不足，请购买相应查询服务");
                    } else if (carInfo.getResCode() == 3) {
                        ToastUtils.show(carInfo.getResMessage());
                    } else {
                        ToastUtils.show(AppState.serviceErrorTip);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vin_history);
        ButterKnife.bind(this);

        //-------------------Head-------------------------
        toolbar.setTitle("VIN解析历史");
        toolbar.setOp("清空");
        toolbar.setOpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is built on first use and reused on later taps.
                if (clearDialog == null) {
                    clearDialog = new TipDialog(VinHistoryActivity.this, new TipDialog.TipDialogCallback() {
                        @Override
                        public void onResult(boolean result) {
                            // A true result means the user confirmed. Clearing is limited to the
                            // selected brand's code.
                            if (result) {
                                loading.setVisibility(View.VISIBLE);
                                // Loading stays visible until onVinHistoryCleared hides it.
                                presenter.clearVinHistory(selectedBrand.getCode());
                            }
                        }
                    });
                    clearDialog.setContent("是否继续清空当前Vin查询历史？");
                }
                clearDialog.show();
            }
        });

        xrv.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a history entry shows the overlay and runs a default lookup. onCarInfoLoaded
        // handles the outcome.
        adapter = new VinHistoryAdapter(this, presenter.getVinHistory(), new VinHistoryAdapter.VinSelectListener() {
            @Override
            public void onVinSelected(String vin) {
                loading.setVisibility(View.VISIBLE);
                presenter.searchVinDefault(vin);
            }
        });
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // At the bottom of the list the next page is appended (refresh false) for the
                // current brand, but only while more pages remain.
                if (!presenter.isVinHistoryComplete()) {
                    presenter.loadVinHistory(selectedBrand.getCode(), false);
                }
            }
        });

        // Runs last because the callbacks touch the adapter and the list, which must already
        // exist.
        reloadAll();
    }

    @OnClick(R.id.ll_brand)
    public void onViewClicked() {
        // Offers whatever brands have loaded so far, which may be none. Picking a brand updates
        // the label and reloads history for that code from the first page.
        new BrandSelectDialog(this, brandList, true, new BrandSelectDialog.BrandSelectListener() {
            @Override
            public void onBrandSelected(Brand brand) {
                selectedBrand = brand;
                tvBrand.setText(brand.getName());
                presenter.loadVinHistory(selectedBrand.getCode(), true);
            }
        }).show();

    }
}
