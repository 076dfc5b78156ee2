/*
 * Shows the stock sources of one part. It reads the brand, part and replaced part codes from the
 * launching intent, lists the goods a GoodsRepository loads for them, and asks for another page
 * when the list is scrolled to the bottom. initViews creates the repository and its listener,
 * onCreate wires up the list and starts the first load, and releaseResources detaches the
 * listener.
 */
package com.solmeren.merchant.stock;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.stock.adapter.StockSourceAdapter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class StockSourceActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    StockSourceAdapter adapter;
    GoodsRepository presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_source);
        ButterKnife.bind(this);
        xtb.setTitle("货源信息");

        final String brandCode = getIntent().getStringExtra("brandCode");
        final String partCode = getIntent().getStringExtra("partCode");
        final String replacedPartCodes = getIntent().getStringExtra("replacedPartCodes");

        //数据校验
        if (StringUtils.isEmpty(brandCode) || StringUtils.isEmpty(partCode)) {
            finish();
            return;
        }

        //货源列表
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // Uses presenter, which only initViews creates, so initViews must already have run when
        // this line is reached.
        adapter = new StockSourceAdapter(this, presenter.getGoods());
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Once the repository reports that all pages are loaded, reaching the bottom
                // requests nothing more.
                if (!presenter.isLoadedAll()) {
                    presenter.loadGoodsBySource(brandCode, partCode, replacedPartCodes, false);
                }
            }
        });

        //loading
        presenter.loadGoodsBySource(brandCode, partCode, replacedPartCodes, true);
    }

    @Override
    protected void initViews() {
        //商品
        presenter = new GoodsRepository();
        presenter.setListener(new GoodsRepository.DefaultGoodsListener() {

            @Override
            public void onGoodsPageLoaded(String url, boolean isRefresh) {
                super.onGoodsPageLoaded(url, isRefresh);
                // Every finished page hides the full-screen loader and hands the repository's end
                // flag to the adapter, whose setNoMore also redraws the list.
                loading.setVisibility(View.GONE);
                adapter.setNoMore(presenter.isLoadedAll());

                if (isRefresh) {
                    xrv.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * With the listener cleared, a page that finishes after release no longer touches this
     * screen's views.
     */
    @Override
    protected void releaseResources() {
        //商品
        presenter.setListener(null);
    }
}
