/*
 * Lists the basket share history page by page. BasketPresenter loads the data, and its callback
 * hides the loading view, attaches the adapter on the first result and passes isAllLoaded() to the
 * adapter's setNoData. presenter is assigned only in initViews, so initViews must run before
 * onCreate builds the adapter from presenter.getHistories().
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.mine.adapter.BasketShareHistoryAdapter;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class BasketShareHistoryActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    BasketPresenter presenter;
    BasketShareHistoryAdapter adapter;

    @Override
    protected void releaseResources() {
        // Clears the presenter's listener so a late load result does not touch this activity's
        // views.
        presenter.setListener((BasketPresenter.EmptyBasketView) null);
    }

    @Override
    protected void initViews() {
        presenter = new BasketPresenter();
        presenter.setListener(new BasketPresenter.EmptyBasketView() {
            @Override
            public void onHistoriesLoaded(boolean clear) {
                super.onHistoriesLoaded(clear);
                loading.setVisibility(View.GONE);
                // The adapter is attached only once, on the first load callback, so the list stays
                // empty until data arrives.
                if (xrv.getAdapter() == null) {
                    xrv.setAdapter(adapter);
                }
                adapter.setNoData(presenter.isAllLoaded());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket_share_history);
        ButterKnife.bind(this);
        xtb.setTitle("分享历史");
        xrv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BasketShareHistoryAdapter(this, presenter.getHistories());
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Asks for the next page with clear=false, and only while isAllLoaded() is false.
                if (!presenter.isAllLoaded()) {
                    presenter.loadShareHistory(false);
                }
            }
        });
        // The first load passes true.
        presenter.loadShareHistory(true);
    }
}
