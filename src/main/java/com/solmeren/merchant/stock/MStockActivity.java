/*
 * Lists stock entries in a paged recycler view, split by three state tabs and narrowed by
 * warehouse, category and keyword filters. Each tab change, filter change or incoming MEvent of
 * type 7 calls reloadStocks, which asks the StockPresenter for a fresh first page plus the brand,
 * category and warehouse lists. The presenter's callbacks store those lists for the filter dialog,
 * hide the loading overlay and scroll to the top on a reload. Reaching the bottom requests the
 * next page until the presenter reports all loaded. A shared popup acts on the entry whose more
 * button was last tapped.
 */
package com.solmeren.merchant.stock;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Category;
import com.solmeren.merchant.api.response.entity.Warehouse;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.entity.StockBrand;
import com.solmeren.merchant.presenter.StockPresenter;
import com.solmeren.merchant.stock.adapter.MStockAdapter;
import com.solmeren.merchant.stock.widget.MStockFilterDialog;
import com.solmeren.merchant.stock.widget.MStockPopOpView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MStockActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tv_state0)
    TextView tvState0;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.recyclerView)
    XRecycleView xrv;
    /**
     * Shows the presenter's own stock list, so loads update what the adapter displays.
     */
    MStockAdapter adapter;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    /**
     * Created once in onCreate and reused for every entry; selectedStock tells its actions which
     * entry to use.
     */
    PopupWindow popupWindow;
    MStockPopOpView popOpView;
    StockPresenter dataManager;
    Stock selectedStock;
    /**
     * Selected state tab, 0 to 2, passed straight to loadStocks.
     */
    int tabIndex = 0;
    /**
     * Passed to every loadStocks call but never assigned here, so it stays null.
     */
    String keyword;
    /**
     * The three lists below stay null until the presenter reports them, and they are handed to the
     * filter dialog as they are.
     */
    List<Warehouse> warehouses;
    List<Category> categories;
    List<StockBrand> brands;
    /**
     * Zero for both indices and an empty filterKeyword mean no filter, which the toolbar icon
     * reflects.
     */
    int warehouseIndex = 0;
    int categoryIndex = 0;
    String filterKeyword = "";

    /**
     * A tap on the already selected tab returns early, so it triggers no reload.
     */
    @OnClick({R.id.tv_state0, R.id.tv_state1, R.id.tv_state2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state0:
                if (tabIndex == 0)
                    return;
                tabIndex = 0;
                refreshTabState();
                break;
            case R.id.tv_state1:
                if (1 == tabIndex)
                    return;
                tabIndex = 1;
                refreshTabState();
                break;
            case R.id.tv_state2:
                if (2 == tabIndex)
                    return;
                tabIndex = 2;
                refreshTabState();
                break;
        }
    }

    /**
     * Highlights only the selected tab and then reloads, so every tab change starts again from the
     * first page.
     */
    private void refreshTabState() {
        tvState0.setTextColor(getResources().getColor(tabIndex == 0 ?  R.color.colorPrimary : R.color.text_gray));
        tvState1.setTextColor(getResources().getColor(1 == tabIndex ? R.color.colorPrimary : R.color.text_gray));
        tvState2.setTextColor(getResources().getColor(2 == tabIndex ? R.color.colorPrimary : R.color.text_gray));

        reloadStocks();
    }

    /**
     * The true flag asks for a fresh first page; the lookup lists are reloaded each time too, so
     * the filter dialog gets current options.
     */
    private void reloadStocks() {
        dataManager.loadStocks(keyword, tabIndex, warehouseIndex, categoryIndex, filterKeyword, true);
        dataManager.loadStockBrands();
        dataManager.loadCategories();
        dataManager.loadWarehouses();
    }

    @Override
    protected void releaseResources() {
        // Detaches the view callbacks from the presenter.
        dataManager.setView(null);
    }

    @Override
    protected void initViews() {
        dataManager = new StockPresenter();
        dataManager.setView(new StockPresenter.StockViewAdapter() {
            @Override
            public void onWarehousesLoaded(List<Warehouse> warehouses) {
                super.onWarehousesLoaded(warehouses);
                MStockActivity.this.warehouses = warehouses;
            }
            @Override
            public void onStocksLoaded(String msg, boolean reload) {
                super.onStocksLoaded(msg, reload);
                loading.setVisibility(View.GONE);
                // Tells the adapter whether more pages remain, matching the check in the bottom
                // listener.
                adapter.setNoMore(dataManager.isAllLoaded());
                if (reload)
                    xrv.scrollToPosition(0);
            }

            @Override
            public void onCategoriesLoaded(List<Category> categories) {
                super.onCategoriesLoaded(categories);
                MStockActivity.this.categories = categories;
            }

            @Override
            public void onBrandsLoaded(List<StockBrand> brands) {
                super.onBrandsLoaded(brands);
                MStockActivity.this.brands = brands;
            }

            @Override
            public void onStockDeleted(boolean isDeleted) {
                super.onStockDeleted(isDeleted);
                loading.setVisibility(View.GONE);
                if (isDeleted)
                    ToastUtils.show("删除成功");
            }

            @Override
            public void onStockStateToggled(boolean success, final String msg) {
                super.onStockStateToggled(success, msg);
                loading.setVisibility(View.GONE);
                // A failed toggle only hides the loading overlay, with no message and no redraw.
                if (!success)
                    return;

                ToastUtils.show(msg);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ms);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent is only delivered while the
        // activity exists.
        EventBus.getDefault().register(this);

        xtb.setTitle("库存管理");
        xtb.setFirstAction(R.drawable.selector_icon_filter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the current lists and selections; the lists may still be null if
                // their loads have not returned.
                new MStockFilterDialog(MStockActivity.this, brands, categories, warehouses, filterKeyword, warehouseIndex, categoryIndex,
                        new MStockFilterDialog.OnFilterSelectedListener() {
                            @Override
                            public void onFilterSelected(int warehouseIndex, int categoryIndex, String filterKeyword) {
                                MStockActivity.this.warehouseIndex = warehouseIndex;
                                MStockActivity.this.categoryIndex = categoryIndex;
                                MStockActivity.this.filterKeyword = filterKeyword;
                                // For example warehouse 0, category 2 and an empty keyword count
                                // as filtered, so the highlighted filter icon is shown.
                                boolean isFiltered = MStockActivity.this.warehouseIndex != 0 || MStockActivity.this.categoryIndex != 0 || !StringUtils.isEmpty(MStockActivity.this.filterKeyword);
                                xtb.setFirstIcon(isFiltered ? R.drawable.selector_icon_filter_selected : R.drawable.selector_icon_filter);
                                reloadStocks();
                            }
                        }).show();
            }
        });
        // The search screen is opened separately; this screen never sets keyword from it.
        xtb.setSecondAction(R.drawable.selector_icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(MStockSearchActivity.class);
            }
        });

        popOpView = new MStockPopOpView(this);
        popOpView.setListener(new MStockPopOpView.OnOpClickListener() {
            @Override
            public void onOpSelected(int type) {
                // Types below 3 open the edit screen with that type, 3 toggles the stock state and
                // 4 calls deleteStock. Any other value only closes the popup.
                popupWindow.dismiss();

                if (type < 3) {
                    Intent intent = new Intent(MStockActivity.this, MStockEditActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("stock", selectedStock);
                    startActivity(intent);
                } else if (type == 3) {
                    loading.setVisibility(View.VISIBLE);
                    dataManager.toggleStockState(selectedStock);
                } else if (type == 4) {
                    loading.setVisibility(View.VISIBLE);
                    dataManager.deleteStock(selectedStock.getId());

                }
            }
        });
        // The transparent background with outside-touchable and focusable lets a tap outside close
        // the popup.
        popupWindow = new PopupWindow(popOpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        xrv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MStockAdapter(this, dataManager.getStocks(), new MStockAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View v, Stock stock) {
                // Stores the tapped entry before the popup opens, so the popup actions act on this
                // entry.
                selectedStock = stock;
                popOpView.setState(stock.getState());
                // Shifts the popup 260dp left and 93dp up from its default spot below the tapped
                // view, placing it beside the button.
                popupWindow.showAsDropDown(v, -DeviceUtils.dip2px(MStockActivity.this, 260), -DeviceUtils.dip2px(MStockActivity.this, 93));
            }
        });

        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Asks for the next page with the same tab and filters, but only while the
                // presenter reports more pages.
                if (!dataManager.isAllLoaded())
                    dataManager.loadStocks(keyword, tabIndex, warehouseIndex, categoryIndex, filterKeyword, false);
            }
        });

        // Loads the first page once the list and its adapter are in place.
        reloadStocks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Only type 7 triggers a reload; ThreadMode.MAIN makes the reload run on the main thread.
        if(event.type == 7) {
            reloadStocks();
        }
    }

}
