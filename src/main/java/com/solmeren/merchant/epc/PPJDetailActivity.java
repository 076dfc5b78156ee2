/*
 * Shows details for one PPJItem passed in the "data" extra. onCreate loads detail data by article
 * number and supplier id. The listener copies the item's own fields onto the returned
 * PPJDetailData and then builds the list adapter. detail.type selects among the tvProp, tvOe and
 * tvFitmodel tabs as 0, 1 or 2, and both the tab styling and the adapter are driven from it. The
 * tab bar in llRoot appears only after the list's first row scrolls away.
 */
package com.solmeren.merchant.epc;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.PPJDetailData;
import com.solmeren.merchant.entity.PPJItem;
import com.solmeren.merchant.epc.adapter.PPJDetailAdapter;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

/**
 * 产品详情
 */
public class PPJDetailActivity extends BaseActivity {

    @BindView(R.id.xtb) XToolbar xtb;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.loading) FullScreenLoadView loading;
    @BindView(R.id.tv_prop) TextView tvProp;
    @BindView(R.id.tv_oe) TextView tvOe;
    @BindView(R.id.tv_fitmodel) TextView tvFitmodel;
    @BindView(R.id.ll_root) LinearLayout llRoot;

    PpjPresenter presenter;

    PPJItem item;
    PPJDetailData detail;

    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new PpjPresenter();
        presenter.setListener(new PpjPresenter.NoOpPpjListener() {
            @Override
            public void onDetailLoaded(PPJDetailData data) {
                super.onDetailLoaded(data);
                // The spinner is hidden even when data is null; in that case the list gets no
                // adapter.
                loading.setVisibility(View.GONE);
                detail = data;
                if(detail != null) {
                    // onCreate returns before starting the load when item is null, so item is
                    // always set when these copies run.
                    detail.setProductName(item.getProductName());
                    detail.setAttributes(item.getAttributes());
                    detail.setSupplierName(item.getSupplierName());
                    detail.setArticleNumber(item.getDataSupplierArticleNumber());
                    detail.notes = item.getNotes();
                    // A new adapter is built for each load around this detail object. When the
                    // adapter changes the type itself, it calls back so the tab styling follows.
                    rv.setAdapter(new PPJDetailAdapter(PPJDetailActivity.this, detail, new PPJDetailAdapter.OnTypeChangeListener() {
                        @Override
                        public void onTypeChanged() {
                            refreshTabs();
                        }
                    }));

                    refreshTabs();
                }
            }
        });
    }

    private void refreshTabs() {
        // Reads detail, so it is called only where detail is non-null: after a successful load,
        // from that load's adapter, or after onViewClicked's null check.
        if(item != null) {
            // Exactly one tab gets white text on the blue oval. For example, with type 1 tvOe is
            // highlighted and the other two are gray.
            tvProp.setTextColor(getResources().getColor(detail.type == 0 ? com.tencent.qcloud.tim.uikit.R.color.white : R.color.color_inquiry_adapter_0046));
            tvOe.setTextColor(getResources().getColor(detail.type == 1 ? com.tencent.qcloud.tim.uikit.R.color.white : R.color.color_inquiry_adapter_0046));
            tvFitmodel.setTextColor(getResources().getColor(detail.type == 2 ? com.tencent.qcloud.tim.uikit.R.color.white : R.color.color_inquiry_adapter_0046));

            tvProp.setBackgroundResource(detail.type == 0 ? R.drawable.bg_oval_blue : R.drawable.bg_oval_gray_f2f2f2);
            tvOe.setBackgroundResource(detail.type == 1 ? R.drawable.bg_oval_blue : R.drawable.bg_oval_gray_f2f2f2);
            tvFitmodel.setBackgroundResource(detail.type == 2 ? R.drawable.bg_oval_blue : R.drawable.bg_oval_gray_f2f2f2);

            // The OE and fitmodel tabs hide when their lists are empty, while tvProp always stays
            // visible.
            tvOe.setVisibility(detail.getOes().size() > 0 ? View.VISIBLE : View.GONE);
            tvFitmodel.setVisibility(detail.getUsedInVehicles().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ppj_detail_activity_004d);
        ButterKnife.bind(this);

        //获取参数判断
        item = (PPJItem) getIntent().getSerializableExtra("data");
        // Without an item there is nothing to load, so the screen closes before the toolbar and
        // list are set up.
        if (item == null) {
            finish();
            return;
        }

        xtb.setTitle("零件详情");
        xtb.setFirstAction(R.mipmap.ic_ppj_detail_activity_009f, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityOfClass(MainActivity.class);
            }
        });

        //列表
        rv.setLayoutManager(new LinearLayoutManager(this));
        //设置type监听
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见项目的位置
                int firstItemPosition = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                // Example: a first visible position of 0 hides the tab bar, and 1 or more shows
                // it, so the bar appears once the first row scrolls off.
                llRoot.setVisibility(firstItemPosition > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // presenter must already exist here, so initViews has to have run before this point.
        presenter.loadDetail(item.getDataSupplierArticleNumber(), item.getSupplierId());
    }

    @OnClick({R.id.tv_prop, R.id.tv_oe, R.id.tv_fitmodel})
    public void onViewClicked(View view) {
        // Tab clicks are ignored until the detail has loaded.
        if(detail == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_prop:
                // Tapping the already selected tab does nothing. Otherwise the type changes, the
                // tabs are restyled, and the adapter, which was given this same detail, rebinds.
                if(detail.type == 0) {
                    return;
                }
                detail.type = 0;
                refreshTabs();
                rv.getAdapter().notifyDataSetChanged();
                break;
            case R.id.tv_oe:
                if(detail.type == 1) {
                    return;
                }
                detail.type = 1;
                refreshTabs();
                rv.getAdapter().notifyDataSetChanged();
                break;
            case R.id.tv_fitmodel:
                if(detail.type == 2) {
                    return;
                }
                detail.type = 2;
                refreshTabs();
                rv.getAdapter().notifyDataSetChanged();
                break;
        }
    }
}
