/*
 * Runs the exchange screen. MerchantPresenter pages the exchange list into IntegralAdapter, and an
 * exchange tapped in the adapter shows the loading view and calls exchangeScore. The presenter
 * reports back through a DefaultView subclass set in initViews, which updates the adapter and list
 * for each loaded page and each exchange result.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.mine.adapter.IntegralAdapter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    MerchantPresenter presenter;
    IntegralAdapter adapter;

    @Override
    protected void releaseResources() {
        // Clears the presenter's view so load and exchange results that arrive after release do
        // not reach this activity.
        presenter.setView((MerchantPresenter.DefaultView) null);
    }

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();
        presenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onIntegralsLoaded(boolean clear) {
                super.onIntegralsLoaded(clear);
                // isIntegralsLoaded() is the same flag that stops paging in onReachBottom, and it
                // is passed to setNoData after every page.
                adapter.setNoData(presenter.isIntegralsLoaded());
                // Only a first-page load scrolls to the top; appended pages leave the scroll
                // position alone.
                if (clear) {
                    xrv.scrollToPosition(0);
                }
            }

            @Override
            public void onScoreExchanged(boolean success, int score) {
                super.onScoreExchanged(success, score);
                // The loading view shown in onExchange is hidden on both success and failure. A
                // failure does nothing else, so inputs and AppState.integral stay unchanged.
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("兑换成功");
                    // On success AppState.integral is lowered by score, the entry fields are
                    // cleared, and the list reloads from the first page.
                    AppState.integral -= score;
                    adapter.requestClearInput();
                    presenter.loadIntegrals(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        xtb.setTitle("积分兑换");
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // presenter is assigned only in initViews and must be set before this line. Each exchange
        // shows the loading view until onScoreExchanged hides it.
        adapter = new IntegralAdapter(this, presenter.getIntegrals(), new IntegralAdapter.OnExchangeListener() {
            @Override
            public void onExchange(int id) {
                loading.setVisibility(View.VISIBLE);
                presenter.exchangeScore(id);
            }
        });
        // Unlike the history screen, this adapter is attached at once, before any data loads.
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Further pages are requested with clear=false only until isIntegralsLoaded()
                // returns true.
                if (!presenter.isIntegralsLoaded()) {
                    presenter.loadIntegrals(false);
                }
            }
        });
        // The initial load passes clear=true, which also makes onIntegralsLoaded scroll to the
        // top.
        presenter.loadIntegrals(true);
    }
}
