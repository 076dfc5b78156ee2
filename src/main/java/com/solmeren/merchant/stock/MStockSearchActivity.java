/*
 * Searches stock by keyword and lets the user act on a result through a popup menu. Pressing the
 * keyboard's search action reloads the list from the start, and reaching the bottom loads more
 * until the presenter reports that all items are loaded. The adapter shows the presenter's stock
 * list, and a row's more button remembers that stock and opens the popup. Menu actions 0–2 open
 * MStockEditActivity in the matching mode, 3 toggles the stock's state and 4 deletes it. Presenter
 * callbacks update the list and hide the loading view.
 */
package com.solmeren.merchant.stock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.presenter.StockPresenter;
import com.solmeren.merchant.stock.adapter.MStockAdapter;
import com.solmeren.merchant.stock.widget.MStockPopOpView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class MStockSearchActivity extends BaseActivity {


    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    MStockAdapter adapter;
    /**
     * Set when the popup opens, so the menu actions apply to the row that opened it.
     */
    Stock selectedStock;
    MStockPopOpView popOpView;
    StockPresenter stockPresenter;
    String keyword;
    PopupWindow popupWindow;
    int filterType = 0, filterState = 0;
    int sortType= 0;
    String sortField = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_m_stock_search_activity_0045);
        ButterKnife.bind(this);
        xtb.setTitle("库存搜索");

        // The field shows typed text in upper case, and loadStocks upper-cases the query too, so
        // the search matches what is displayed.
        etSearch.setTransformationMethod(new UpperCaseTransformation());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a load; returning false leaves the event to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardIfShown();
                    loadStocks(true);
                }
                return false;
            }
        });
        popOpView = new MStockPopOpView(this);
        popOpView.setListener(new MStockPopOpView.OnOpClickListener() {
            @Override
            public void onOpSelected(int action) {
                // The popup is dismissed first so it closes whichever action follows.
                popupWindow.dismiss();
                // Values 0–2 are passed as the edit screen's type: 0 pictures, 1 brand and
                // quality, 2 stock and price.
                if (action < 3) {//图片，品牌，价格界面编辑
                    Intent intent = new Intent(MStockSearchActivity.this, MStockEditActivity.class);
                    intent.putExtra("type", action);
                    intent.putExtra("stock", selectedStock);
                    MStockSearchActivity.this.startActivity(intent);
                } else if (action == 3) {//状态变化
                    loading.setVisibility(View.VISIBLE);
                    stockPresenter.toggleStockState(selectedStock);
                } else if (action == 4) {//库存清理
                    loading.setVisibility(View.VISIBLE);
                    stockPresenter.deleteStock(selectedStock.getId());
                }
            }
        });

        // Outside touch together with a transparent background lets a tap outside the popup
        // dismiss it.
        popupWindow = new PopupWindow(popOpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // This relies on stockPresenter already existing, so initViews must have run before this
        // point.
        adapter = new MStockAdapter(this, stockPresenter.getStocks(), new MStockAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View anchor, Stock stock) {
                selectedStock = stock;//记住选择项
                popOpView.setState(stock.getState());
                // The −260 dp and −93 dp offsets move the popup left and up from its default spot
                // below the anchor.
                popupWindow.showAsDropDown(anchor,
                        -DeviceUtils.dip2px(MStockSearchActivity.this, 260.0F),
                        -DeviceUtils.dip2px(MStockSearchActivity.this, 93.0F));
            }
        });
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {//监听到达底部
            @Override
            public void onReachBottom() {
                // Once the presenter reports that everything is loaded, further bottom events
                // request nothing.
                if (!stockPresenter.isAllLoaded()) {
                    loadStocks(false);
                }
            }
        });
    }


    @Override
    protected void initViews() {
        stockPresenter = new StockPresenter();
        stockPresenter.setView(new StockPresenter.StockViewAdapter() {
            @Override
            public void onStocksLoaded(String keyword, boolean reload) {
                super.onStocksLoaded(keyword, reload);
                // The adapter's no-more state follows the presenter after every load.
                adapter.setNoMore(stockPresenter.isAllLoaded());
                // A new search scrolls back to the top, while a paged load keeps the current
                // position.
                if (reload) {
                    xrv.scrollToPosition(0);
                }
            }


            @Override
            public void onStockDeleted(boolean result) {
                super.onStockDeleted(result);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("删除成功");
                    // After a delete the list reloads from the first page so the removed item
                    // disappears.
                    loadStocks(true);
                }
            }

            @Override
            public void onStockStateToggled(boolean result, String msg) {
                super.onStockStateToggled(result, msg);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show(msg);
                    // A state toggle only redraws the rows; no reload is requested.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadStocks(boolean reload) {
        // For example, " ab 12 " becomes "AB12": it is trimmed, all spaces are removed, and it is
        // upper-cased.
        keyword = etSearch.getText().toString().trim().replaceAll(" ", "").toUpperCase();
        stockPresenter.loadStocks(keyword, filterType, filterState, sortType, sortField, reload);
    }



    @Override
    protected void releaseResources() {
        // Detaching the view leaves later presenter callbacks with no screen to update.
        stockPresenter.setView(null);
    }
}
