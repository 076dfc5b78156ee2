/*
 * Lists the merchant's stock entries in a swipeable recycler view, with paging, deletion and a way
 * into the editor. StockListPresenter owns the list data and reports loads and deletions through
 * the listener set in initViews. The adapter is built on the presenter's own list. Reaching the
 * bottom requests the next page. A deletion, the first load and an EventBus event of type 8 each
 * reload from the start.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.mine.adapter.MNewStockAdapter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MNewStockActivity extends BaseActivity {

    @BindView(R.id.srv)
    SwipeRecyclerView srv;
    StockListPresenter presenter;
    MNewStockAdapter adapter;
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    @Override
    protected void releaseResources() {
        // Detaches the listener so presenter callbacks that arrive after teardown no longer touch
        // this activity's views.
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new StockListPresenter();
        presenter.setListener(new StockListPresenter.StockListenerAdapter() {


            @Override
            public void onNewStocksLoaded(String data, boolean isRefresh) {
                super.onNewStocksLoaded(data, isRefresh);
                loading.setVisibility(View.GONE);
                // Attaches the adapter only when the first load completes; later loads reuse it.
                if (srv.getAdapter() == null) {
                    srv.setAdapter(adapter);
                }
                // Passes the presenter's all-loaded flag to the adapter after every load.
                adapter.setNoData(presenter.isNewStockAllLoaded());
                // A refresh starts again from the first page, so the list jumps back to the top;
                // an appended page keeps the scroll position.
                if (isRefresh) {
                    srv.scrollToPosition(0);
                }
            }


            @Override
            public void onNewStockDeleted(boolean success) {
                super.onNewStockDeleted(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("删除成功");
                    // Reloads from the first page so the deleted entry drops out of the list.
                    presenter.loadNewStocks(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_new_stock);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        xtb.setTitle("我的到货");
        xtb.setOp("新增到货");
        xtb.setOpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(MNewStockEditActivity.class);
            }
        });

        srv.setLayoutManager(new LinearLayoutManager(this));
        // Calling presenter.getNewStocks() needs presenter to exist already, so initViews must
        // have run during super.onCreate.
        adapter = new MNewStockAdapter(this, srv, presenter.getNewStocks(), new MNewStockAdapter.OnStockActionListener() {
            @Override
            public void onStockDelete(NewStock stock) {
                // The loading view stays up until onNewStockDeleted hides it, whether the deletion
                // succeeded or not.
                loading.setVisibility(View.VISIBLE);
                presenter.deleteNewStock(stock.getId());
            }

            @Override
            public void onStockClick(NewStock stock) {
                Intent intent = new Intent(MNewStockActivity.this, MNewStockEditActivity.class);
                intent.putExtra("stock", stock);
                startActivity(intent);
            }
        });
        srv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Skips the request once the presenter reports that every page is loaded.
                if (!presenter.isNewStockAllLoaded()) {
                    presenter.loadNewStocks(false);
                }

            }
        });
        // The first load counts as a refresh, and its callback attaches the adapter.
        presenter.loadNewStocks(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity no longer receives
        // MEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Only type 8 triggers a full reload; other event types are ignored here.
        if (event.type == 8) {
            presenter.loadNewStocks(true);
        }
    }

}
