/*
 * Runs a paged search against the server, keeps the accumulated results and the supplier brand
 * list from the latest reply, and also loads one item's detail and one id's history. doSearch
 * builds up items, counters and pageIndex across calls, which getItems, getBrands and isFinished
 * read afterwards. A loading flag lets only one search be in flight, while detail and history
 * requests have no such guard. Results go to the listener field with null on failure, and every
 * request needs api from the constructor's injection.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.response.PPJDetailResponse;
import com.solmeren.merchant.api.response.PPJSearchResponse;
import com.solmeren.merchant.api.response.PpjHistoryResponse;
import com.solmeren.merchant.api.response.entity.PPJDetailData;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.PPJItem;
import com.solmeren.merchant.entity.PpjHistory;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PpjPresenter {
    /**
     * Set while a search is in flight; doSearch ignores calls until a callback path clears it.
     */
    private boolean loading;
    @Inject
    MerchantDataSource api;
    public PpjListener listener;
    /**
     * Last page number the server reported; the next non-reset search asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * totalCount is the server's total and loadedCount the sum of items received since the last
     * reset; isFinished compares them.
     */
    private int totalCount;
    private int loadedCount;
    private List<PPJItem> items = new ArrayList<>();
    /**
     * Replaced by the suppliers of every reply that has data, non-reset pages included; null
     * before the first such reply and not cleared by a reset.
     */
    private List<Brand> brands;

    public PpjPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * True before any search, since both counts start at 0; with 45 in total and pages of 20, it
     * becomes true only after the third page (20, 40, 45).
     */
    public boolean isFinished() {
        return totalCount == loadedCount;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public void setListener(NoOpPpjListener listener) {
        this.listener = listener;
    }

    public List<PPJItem> getItems() {
        return items;
    }

    /**
     * Same paging and guard as doSearch, with isRecommend false.
     */
    public void search(String name, int modelTypeId, String brandCode, boolean reset) {
        this.doSearch(name, modelTypeId, brandCode, reset, false);
    }

    public void doSearch(final String name, final int modelTypeId, final String brandCode, final boolean reset, boolean isRecommend) {
        if (loading) return;

        loading = true;

        // Page 1 on reset, otherwise the page after the server's last reported page; no page size
        // is passed here.
        api.searchPpj(reset ? 1 : pageIndex + 1, name, modelTypeId, brandCode, isRecommend).subscribe(new ResponseSubscriber<PPJSearchResponse>() {
            @Override
            public void onSuccess(PPJSearchResponse response) {
                // Clearing waits for the reply, so a failed reset keeps the previous items; a
                // reset reply without pagination or items leaves the list empty.
                if (reset) {
                    pageIndex = 0;
                    items.clear();
                    totalCount = 0;
                    loadedCount = 0;
                }

                if (response.getData() != null) {
                    brands = response.getData().getSuppliers();
                }

                if (response.getData() != null
                        && response.getData().getPagination() != null
                        && response.getData().getItems() != null) {
                    totalCount = response.getData().getPagination().getTotalCount();
                    pageIndex = response.getData().getPagination().getPageIndex();
                    loadedCount += response.getData().getItems().size();
                    items.addAll(response.getData().getItems());
                }

                // The search name is echoed back so the caller can tell which query finished;
                // loading is cleared only after the callback, so a search started from inside it
                // is ignored.
                if (listener != null) listener.onSearchResult(name, reset);
                loading = false;
            }

            @Override
            public void onFailure(PPJSearchResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) listener.onSearchResult(name, reset);
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onSearchResult(name, reset);
                loading = false;
            }
        });
    }

    /**
     * Server failures and transport errors toast a message and report null.
     */
    public void loadDetail(String id, String code) {
        api.fetchPpjDetail(id, code)
                .subscribe(new ResponseSubscriber<PPJDetailResponse>() {
                    @Override
                    public void onFailure(PPJDetailResponse response) {
                        ToastUtils.show(response.getErrorMessage());
                        if (listener != null) listener.onDetailLoaded(null);
                    }

                    @Override
                    public void onSuccess(PPJDetailResponse response) {
                        if (listener != null) listener.onDetailLoaded(response.getData());
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {
                        ToastUtils.show(message);
                        if (listener != null) listener.onDetailLoaded(null);
                    }
                });
    }

    /**
     * History failures are silent; the id is echoed back, with null data on failure, so the caller
     * can match the reply to its request.
     */
    public void loadHistory(final int id) {
        api.fetchPpjHistory(id).subscribe(new ResponseSubscriber<PpjHistoryResponse>() {
            @Override
            public void onSuccess(PpjHistoryResponse response) {
                if (listener != null) listener.onHistoryLoaded(id, response.getData());
            }

            @Override
            public void onFailure(PpjHistoryResponse response) {
                if (listener != null) listener.onHistoryLoaded(id, null);
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) listener.onHistoryLoaded(id, null);
            }
        });
    }

    /**
     * Each callback is invoked on every outcome of its request, with null data on failure.
     */
    private interface PpjListener {
        void onHistoryLoaded(int id, List<PpjHistory> data);
        void onDetailLoaded(PPJDetailData data);
        void onSearchResult(String tip, boolean reset);
    }

    /**
     * Empty implementation of every callback, the type setListener requires.
     */
    public static class NoOpPpjListener implements PpjListener {

        @Override
        public void onHistoryLoaded(int id, List<PpjHistory> data) {

        }

        @Override
        public void onDetailLoaded(PPJDetailData data) {

        }

        @Override
        public void onSearchResult(String tip, boolean reset) {

        }
    }
}
