/*
 * Screen that lists special-price stock in a paged list, opens the editor for a new or tapped
 * item, and deletes items through StockListPresenter. initViews builds the presenter, which
 * onCreate needs when it creates the adapter from the presenter's list. Each resume, and each
 * successful delete, sets scrollToTop and reloads from the first page. Scrolling to the bottom
 * fetches the next page, and the load callback attaches the adapter on its first result.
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
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.mine.adapter.MSPStockAdapter;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class MSPStockActivity extends BaseActivity {

  @BindView(R.id.xtb)
  XToolbar xtb;

  @BindView(R.id.srv)
  SwipeRecyclerView srv;

  @BindView(R.id.loading)
  FullScreenLoadView loading;

  MSPStockAdapter adapter;

  StockListPresenter stockPresenter;

  /**
   * Set before a reload from the first page and cleared in the load callback, so only that reload
   * scrolls back to the top.
   */
  private boolean scrollToTop;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_stock);
    ButterKnife.bind(this);
    xtb.setTitle("特价商品");
    xtb.setOp("新增特价");
    xtb.setOpListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivityOfClass(MSPStockEditActivity.class);
      }
    });

    srv.setLayoutManager(new LinearLayoutManager(this));
    // stockPresenter must already exist here, or this line throws; the adapter shares the
    // presenter's list instead of copying it.
    adapter = new MSPStockAdapter(this, srv, stockPresenter.getSpStocks(), new MSPStockAdapter.OnStockActionListener() {
      // onStockSelected opens the editor with the stock. onStockRemoved deletes it on the server.
      @Override
      public void onStockSelected(SPStock stock) {
        Intent intent = new Intent(MSPStockActivity.this, MSPStockEditActivity.class);
        intent.putExtra("stock", stock);
        startActivity(intent);
      }

      @Override
      public void onStockRemoved(SPStock stock) {
        // The overlay stays up until onSpStockDeleted hides it.
        loading.setVisibility(View.VISIBLE);
        stockPresenter.deleteSpStock(stock.getId());
      }
    });

    srv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
      @Override
      public void onReachBottom() {
        // Paging stops once the presenter reports every item loaded.
        if (!stockPresenter.isSpStockAllLoaded()) {
          stockPresenter.loadSpStocks(false);
        }
      }
    });
  }

  @Override
  protected void initViews() {
    stockPresenter = new StockListPresenter();
    stockPresenter.setListener(new StockListPresenter.StockListenerAdapter(){
      @Override
      public void onSpStocksLoaded(boolean isSuccess) {
        super.onSpStocksLoaded(isSuccess);
        loading.setVisibility(View.GONE);
        // The adapter is attached on the first load result, not in onCreate.
        if (null == srv.getAdapter()) {
          srv.setAdapter(adapter);
        }
        adapter.setLoadComplete(stockPresenter.isSpStockAllLoaded());
        if (isSuccess && scrollToTop) {
          srv.scrollToPosition(0);
        }
        // Cleared even after a failed load, so a later page load does not jump to the top.
        scrollToTop = false;
      }

      @Override
      public void onSpStockDeleted(boolean isSuccess) {
        super.onSpStockDeleted(isSuccess);
        loading.setVisibility(View.GONE);
        // On failure only the overlay is hidden and the list is left as it was.
        if (isSuccess) {
          ToastUtils.show("删除成功");
          scrollToTop = true;
          stockPresenter.loadSpStocks(true);
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dropping the listener stops presenter callbacks from reaching views of a destroyed activity.
    stockPresenter.setListener(null);
  }

  @Override
  protected void onResume() {
    super.onResume();
    scrollToTop = true;
    stockPresenter.loadSpStocks(true);
  }

  @Override
  protected void releaseResources() {
    stockPresenter.setListener(null);
  }
}
