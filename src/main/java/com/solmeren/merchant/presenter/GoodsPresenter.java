/*
 * Keeps a paged, filterable goods list and a list of origin sources, fetched through an injected
 * MerchantDataSource and reported to one optional view. loadGoods builds a filter key and requests
 * the next page of 20. On success it appends the items to the shared goods list and updates
 * totalCount, loadedCount and pageIndex (the page number reported by the server), then tells the
 * view which key finished and whether the list was reset. The loading flag allows one goods
 * request at a time, and each outcome clears it. Callers set a view first and read getGoods after
 * each onGoodsLoaded.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.api.response.GoodsOriginSourceResponse;
import com.solmeren.merchant.api.response.PageGoodsResponse;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.entity.GoodsOriginSource;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

public class GoodsPresenter {
    /**
     * Package-private so GoodsPresenterInjector can assign it; it is filled during construction,
     * so every load method depends on the constructor having run.
     */
    MerchantDataSource apiService;

    private List<Goods> goods = new ArrayList<>();
    private int totalCount;
    private int loadedCount;
    private int pageIndex = 0;
    private boolean loading;

    private String requestKey;

    public GoodsPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    public GoodsView view;

    /**
     * Takes the no-op adapter type, so callers override only the callbacks they need; passing null
     * turns all callbacks off.
     */
    public void setView(GoodsViewAdapter view) {
        this.view = view;
    }

    private interface GoodsView {
        void onOriginSourcesLoaded(List<GoodsOriginSource> sources);
        void onGoodsLoaded(String key, boolean reset);
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public boolean isAllLoaded() {
        // Needs an exact match; before any load both counts are 0, so a fresh presenter already
        // reports everything loaded.
        return totalCount == loadedCount;
    }

    public static class GoodsViewAdapter implements GoodsView {
        @Override
        public void onOriginSourcesLoaded(List<GoodsOriginSource> sources) {

        }

        @Override
        public void onGoodsLoaded(String key, boolean reset) {

        }
    }

    public void loadOriginSources() {
        apiService.fetchGoodsOriginSource().subscribe(new ResponseSubscriber<GoodsOriginSourceResponse>() {
            @Override
            public void onSuccess(GoodsOriginSourceResponse response) {
                if (view != null) {
                    view.onOriginSourcesLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(GoodsOriginSourceResponse response) {
                if (view != null) {
                    // Failure and transport error both pass null, so the view must treat null as a
                    // failed load, not as an empty list.
                    view.onOriginSourcesLoaded(null);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (view != null) {
                    view.onOriginSourcesLoaded(null);
                }
            }
        });
    }

    public void loadGoods(int originSource, String name, int state, final boolean reset) {
        // A call made while a request is in flight is dropped, not queued, so a filter change made
        // during loading does not fetch anything.
        if (loading) {
            return;
        }

        // Only rewinds the page so the request below asks for page 1; the old goods stay visible
        // until a successful response clears them.
        if (reset) {
            pageIndex = 0;
        }

        // For example, originSource 3, name "tea" and state 1 give "3_tea_1"; a null name is
        // concatenated as "null".
        final String key = originSource + "_" + name + "_" + state;
        requestKey = key;

        loading = true;
        // Page numbers are 1-based: pageIndex 0 requests page 1, and after a response that reports
        // pageIndex 2 the next call requests page 3.
        apiService.fetchGoodsByMode(pageIndex + 1, 20, name, state, originSource).subscribe(new ResponseSubscriber<PageGoodsResponse>() {
            @Override
            public void onSuccess(PageGoodsResponse response) {
                // Responses tagged with any key other than the latest requestKey are ignored.
                if (!key.equals(requestKey)) {
                    return;
                }

                // Clearing waits until success, so a failed reset keeps the previous list and
                // counts.
                if (reset) {
                    goods.clear();
                    totalCount = 0;
                    loadedCount = 0;
                }
                // If data, pagination or items is missing, the counts stay as they were (zero
                // after a reset), and the view is still notified.
                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                    totalCount = response.getData().getPagination().getTotalCount();
                    // The page number comes from the server instead of being incremented locally.
                    pageIndex = response.getData().getPagination().getPageIndex();
                    loadedCount += response.getData().getItems().size();
                    goods.addAll(response.getData().getItems());
                }

                if (view != null) {
                    view.onGoodsLoaded(key, reset);
                }
                // loading is cleared only after the view callback, so a loadGoods call made inside
                // onGoodsLoaded is dropped.
                loading = false;
            }

            @Override
            public void onFailure(PageGoodsResponse response) {
                if (!key.equals(requestKey)) {
                    return;
                }

                // The view gets the same key and reset flag as on success, but the list and counts
                // are unchanged.
                if (view != null) {
                    view.onGoodsLoaded(key, reset);
                }
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (!key.equals(requestKey)) {
                    return;
                }

                if (view != null) {
                    view.onGoodsLoaded(key, reset);
                }
                loading = false;
            }
        });
    }
}
