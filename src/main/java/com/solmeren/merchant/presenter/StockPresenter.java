/*
 * Backs a stock screen: a filtered, paged stock list, lookup lists of warehouses, categories and
 * brands, and delete, state-toggle and edit actions. Everything goes through MerchantDataSource,
 * and results go to one optional view. loadStocks requests pages of 10, appends them to the shared
 * stocks list and updates totalCount, loadedCount and pageIndex (the page number reported by the
 * server); a loading flag allows one list request at a time. Each lookup load passes null to the
 * view on failure. Delete and edit post MEvent(7) on success, and each failed action shows a toast
 * and reports false.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.request.MStockUpdateRequest;
import com.solmeren.merchant.api.response.BooleanResponse;
import com.solmeren.merchant.api.response.CategoryResponse;
import com.solmeren.merchant.api.response.CountObjResponse;
import com.solmeren.merchant.api.response.PageStockResponse;
import com.solmeren.merchant.api.response.StockBrandResponse;
import com.solmeren.merchant.api.response.WarehouseResponse;
import com.solmeren.merchant.api.response.entity.Category;
import com.solmeren.merchant.api.response.entity.Warehouse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.entity.StockBrand;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StockPresenter {
    MerchantDataSource apiService;

    /**
     * Shared list returned by getStocks; only a successful loadStocks changes it.
     */
    private List<Stock> stocks = new ArrayList<>();
    private int totalCount;
    private int loadedCount;
    private int pageIndex = 0;
    private boolean loading;

    public StockPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public boolean isAllLoaded() {
        // Uses >=, so a fresh presenter (0 of 0) reports true, and it stays true if the server
        // total drops below the number already loaded.
        return loadedCount >= totalCount;
    }

    public void loadWarehouses() {
        apiService.fetchWarehouses().subscribe(new ResponseSubscriber<WarehouseResponse>() {
            @Override
            public void onSuccess(WarehouseResponse response) {
                if (view != null) {
                    // Success may still pass null data; failure and error always pass null.
                    view.onWarehousesLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(WarehouseResponse response) {
                if (view != null) {
                    view.onWarehousesLoaded(null);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (view != null) {
                    view.onWarehousesLoaded(null);
                }
            }
        });
    }

    public void loadCategories() {
        apiService.fetchCategories().subscribe(new ResponseSubscriber<CategoryResponse>() {
            @Override
            public void onSuccess(CategoryResponse response) {
                if (view != null) {
                    view.onCategoriesLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(CategoryResponse response) {
                if (view != null) {
                    view.onCategoriesLoaded(null);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (view != null) {
                    view.onCategoriesLoaded(null);
                }
            }
        });
    }

    /**
     * Callbacks are skipped whenever this is null.
     */
    public StockView view;

    private interface StockView {
        void onCategoriesLoaded(List<Category> categories);
        void onStocksLoaded(String key, boolean reset);
        void onWarehousesLoaded(List<Warehouse> warehouses);
        void onStockUpdated(boolean success);
        void onStockStateToggled(boolean success, String text);
        void onBrandsLoaded(List<StockBrand> brands);
        void onStockDeleted(boolean success);
    }

    public static class StockViewAdapter implements StockView {
        @Override
        public void onStocksLoaded(String key, boolean reset) {

        }

        @Override
        public void onWarehousesLoaded(List<Warehouse> warehouses) {

        }

        @Override
        public void onStockUpdated(boolean success) {

        }

        @Override
        public void onStockStateToggled(boolean success, String text) {

        }

        @Override
        public void onBrandsLoaded(List<StockBrand> brands) {

        }

        @Override
        public void onStockDeleted(boolean success) {

        }

        @Override
        public void onCategoriesLoaded(List<Category> categories) {

        }
    }

    /**
     * Accepts the no-op adapter, so callers override only the callbacks they need.
     */
    public void setView(StockViewAdapter view) {
        this.view = view;
    }

    public void loadStocks(String name, int categoryId, int brandId, int warehouseId, String sn, boolean reset) {
        // A call made while a list request is in flight is dropped, so a filter change made during
        // loading fetches nothing.
        if (loading) {
            return;
        }


        // For example, name "bolt", category 2, brand 0, warehouse 5 and sn null give
        // "bolt_2_0_5_null"; the key is only handed back to the view with the result.
        final String key = name + "_" + categoryId + "_" + brandId + "_" + warehouseId + "_" + sn;
        loading = true;
        // A reset asks for page 1 directly without changing pageIndex; otherwise the request is
        // for pageIndex + 1, so after the server reports page 3 the next call asks for page 4.
        apiService.fetchPageStock(reset ? 1 : pageIndex + 1, 10, name, categoryId, brandId, warehouseId, sn).subscribe(new ResponseSubscriber<PageStockResponse>() {
            @Override
            public void onSuccess(PageStockResponse response) {
                // State is cleared only on success, so a failed reset leaves the previous list in
                // place.
                if (reset) {
                    stocks.clear();
                    pageIndex = 0;
                    totalCount = 0;
                    loadedCount = 0;
                }
                // If data, pagination or items is missing, the counts stay as they were (zero
                // after a reset), and the view is still notified.
                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                    totalCount = response.getData().getPagination().getTotalCount();
                    pageIndex = response.getData().getPagination().getPageIndex();
                    loadedCount += response.getData().getItems().size();
                    stocks.addAll(response.getData().getItems());
                }
                if (view != null) {
                    view.onStocksLoaded(key, reset);
                }
                // Cleared only after the view callback, so a loadStocks call made inside
                // onStocksLoaded is dropped.
                loading = false;
            }

            @Override
            public void onFailure(PageStockResponse response) {
                if (view != null) {
                    // The view gets the same key and reset flag as on success, but the list and
                    // counts are unchanged.
                    view.onStocksLoaded(key, reset);
                }
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (view != null) {
                    view.onStocksLoaded(key, reset);
                }
                loading = false;
            }
        });
    }

    public void loadStockBrands() {
        apiService.fetchStockBrands().subscribe(new ResponseSubscriber<StockBrandResponse>() {
            @Override
            public void onSuccess(StockBrandResponse response) {
                if (view != null) {
                    // Success may pass null data; failure and error always pass null.
                    view.onBrandsLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(StockBrandResponse response) {
                if (view != null) {
                    view.onBrandsLoaded(null);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (view != null) {
                    view.onBrandsLoaded(null);
                }
            }
        });
    }

    public void deleteStock(int stockId) {
        apiService.deleteStock(stockId).subscribe(new ResponseSubscriber<CountObjResponse>() {
            @Override
            public void onSuccess(CountObjResponse response) {
                // Posted only on success and before the view callback; the local stocks list is
                // not changed here.
                EventBus.getDefault().post(new MEvent(7));
                if (view != null) {
                    view.onStockDeleted(true);
                }
            }

            @Override
            public void onFailure(CountObjResponse response) {
                // The toast appears whether or not a view is set.
                ToastUtils.show(response.getErrorMessage());
                if (view != null) {
                    view.onStockDeleted(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (view != null) {
                    view.onStockDeleted(false);
                }
            }
        });
    }

    public void toggleStockState(final Stock stock) {
        // Any state other than 1 becomes 1: state 1 gives 2, state 2 gives 1, and state 0 gives 1.
        final int toState = stock.getState() == 1 ? 2 : 1;
        apiService.updateStockState(stock.getId(), toState).subscribe(new ResponseSubscriber<CountObjResponse>() {
            @Override
            public void onSuccess(CountObjResponse response) {
                // The Stock object the caller passed in is updated only after the server accepts
                // the change, so a list holding it reflects the change without a reload.
                stock.setState(toState);
                if (view != null) {
                    // The first text is used when the new state is 1 and the second when it is 2;
                    // failures pass an empty text.
                    view.onStockStateToggled(true, toState == 1 ? "上架成功" : "下架成功");
                }
            }

            @Override
            public void onFailure(CountObjResponse response) {
                // On failure the stock keeps its old state.
                ToastUtils.show(response.getErrorMessage());
                if (view != null) {
                    view.onStockStateToggled(false, "");
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (view != null) {
                    view.onStockStateToggled(false, "");
                }
            }
        });
    }

    public void updateStock(MStockUpdateRequest request) {
        apiService.updateMStock(request).subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onSuccess(BooleanResponse response) {
                // Posted before the view callback; no local Stock object is changed, unlike
                // toggleStockState.
                EventBus.getDefault().post(new MEvent(7));

                if (view != null) {
                    view.onStockUpdated(true);
                }
            }

            @Override
            public void onFailure(BooleanResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (view != null) {
                    view.onStockUpdated(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (view != null) {
                    view.onStockUpdated(false);
                }
            }
        });
    }
}
