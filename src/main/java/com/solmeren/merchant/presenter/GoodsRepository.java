/*
 * Loads goods data for one listener: paged goods lists, top goods, categories, filter options and
 * goods sources. The two paged loaders share pageIndex, the goods list, totalCount, loadedCount
 * and a loading flag. Because of that flag only one page request runs at a time, and pages build
 * up in goods until a reload. The other loaders pass their response straight to the listener,
 * tagged with a keyword built from their arguments so the listener can tell which request
 * answered. The constructor injects the api field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.request.GoodsSourceRequest;
import com.solmeren.merchant.api.response.CategoryResponse;
import com.solmeren.merchant.api.response.GoodsSourceResponse;
import com.solmeren.merchant.api.response.PageGoodsResponse;
import com.solmeren.merchant.api.response.StringArrResponse;
import com.solmeren.merchant.api.response.entity.Category;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.GoodsSource;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

public class GoodsRepository {

    MerchantDataSource api;

    /**
     * Holds the last page index reported by the server. Requests ask for pageIndex + 1, and a
     * reload resets it to 0 so the next request asks for page 1.
     */
    private int pageIndex  = 0;
    private List<Goods> goods = new ArrayList<>();

    /**
     * totalCount comes from the server's pagination; loadedCount adds up the item counts of the
     * accumulated pages. isLoadedAll compares the two.
     */
    private int totalCount;
    private int loadedCount;

    private interface GoodsListener {

        void onFilterOptionsLoaded(String keyword, List<String> options);

        void onGoodsPageLoaded(String originSource, boolean isReload);

        void onGoodsSourceLoaded(List<GoodsSource> sources);

        void onCategoriesLoaded(String keyword, List<Category> categories);
        void onGoodsItemsLoaded(String keyword, List<Goods> items);

    }

    /**
     * No-op implementation of the private GoodsListener interface. setListener accepts only this
     * type, so callers subclass it and override just the callbacks they need.
     */
    public static class DefaultGoodsListener implements GoodsListener {
        @Override public void onFilterOptionsLoaded(String keyword, List<String> options) { }
        @Override public void onGoodsPageLoaded(String keyword, boolean isReload) { }
        @Override public void onGoodsSourceLoaded(List<GoodsSource> sources) { }

        @Override
        public void onCategoriesLoaded(String keyword, List<Category> categories) {

        }

        @Override
        public void onGoodsItemsLoaded(String keyword, List<Goods> items) {

        }

    }

    /**
     * May be null; every callback checks it before use.
     */
    public GoodsListener listener;

    public GoodsRepository() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Requires exact equality. With 250 total items and pages of 100 it turns true once the third
     * page adds its 50. Before any load both counts are 0, so it is also true initially.
     */
    public boolean isLoadedAll() {
        return totalCount == loadedCount;
    }

    public void setListener(DefaultGoodsListener listener) {
        this.listener = listener;
    }

    public void loadCategories(final String keyword, int prevId, int pageSize) {
        api.fetchCategoryByKeyword(prevId, keyword, pageSize)
                .subscribe(new ResponseSubscriber<CategoryResponse>() {
                    @Override
                    public void onSuccess(CategoryResponse response) {
                        // Failure and error pass null, so the listener can treat null categories
                        // as a failed request for that keyword.
                        if (listener != null) listener.onCategoriesLoaded(keyword, response.getData());
                    }

                    @Override
                    public void onFailure(CategoryResponse response) {
                        if (listener != null) listener.onCategoriesLoaded(keyword, null);
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {
                        if (listener != null) listener.onCategoriesLoaded(keyword, null);
                    }
                });
    }

    /**
     * Returns the live accumulated list, which the paged loaders change in place; callers read it
     * after onGoodsPageLoaded.
     */
    public List<Goods> getGoods() {
        return goods;
    }

    /**
     * Set before each paged request and cleared in every callback path. A second paged call made
     * while one is outstanding is dropped, not queued; this covers both loadGoods and
     * loadGoodsBySource.
     */
    private boolean loading;

    public void loadGoods(String query, int categoryId, int eastOriginGoodsId, String originSource, boolean isEast, final boolean reload) {

        if (loading) return;

        // pageIndex is reset before the request, but goods is cleared only in onSuccess, so the
        // previous items stay when a reload fails.
        if (reload) pageIndex = 0;

        // Joins every filter with underscores. For example query "oil", category 5,
        // eastOriginGoodsId 0, originSource "abc" and isEast false give "oil_5_0_abc_false".
        final String keyword = query + "_" + categoryId + "_" + eastOriginGoodsId + "_" + originSource + "_" + isEast;
        loading = true;

        // Uses a fixed page size of 100, against 10 in loadGoodsBySource.
        api.fetchPageGoods(pageIndex + 1, 100, query, categoryId, eastOriginGoodsId, originSource, isEast)
                .subscribe(new ResponseSubscriber<PageGoodsResponse>() {
                            @Override
                            public void onSuccess(PageGoodsResponse response) {
                                if (reload) {
                                    goods.clear();
                                    totalCount = loadedCount = 0;
                                }

                                // Server pagination overwrites the local counters. If any part of
                                // the payload is missing, the page is ignored but the listener is
                                // still notified.
                                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                                    totalCount = response.getData().getPagination().getTotalCount();
                                    pageIndex = response.getData().getPagination().getPageIndex();
                                    loadedCount += response.getData().getItems().size();
                                    goods.addAll(response.getData().getItems());
                                }

                                // The callback carries only the keyword and the reload flag; the
                                // listener reads the items themselves through getGoods.
                                if (listener != null) listener.onGoodsPageLoaded(keyword, reload);

                                loading = false;
                            }

                            @Override
                            public void onFailure(PageGoodsResponse response) {
                                if (listener != null) listener.onGoodsPageLoaded(keyword, reload);
                                loading = false;
                            }
                        },
                        new ErrorSubscriber() {
                            @Override
                            public void showMessage(String message) {
                                if (listener != null) listener.onGoodsPageLoaded(keyword, reload);
                                loading = false;
                            }
                        });
    }

    /***
     * @param originSource 商品来源
     * @param goodsName 商品名称
     */
    public void loadGoodsBySource(String originSource, String goodsName, String goodsNo, final boolean reload) {

        if (loading) return;

        if (reload) pageIndex = 0;

        // The keyword joins originSource, goodsName and goodsNo with underscores. This loader
        // shares paging state and the loading flag with loadGoods, so results from both land in
        // the same goods list.
        final String keyword = originSource + "_" + goodsName + "_" + goodsNo;
        loading = true;

        api.fetchPageGoodsByPartCode(pageIndex + 1, 10, originSource, goodsName, goodsNo)
                .subscribe(new ResponseSubscriber<PageGoodsResponse>() {
                            @Override
                            public void onSuccess(PageGoodsResponse response) {
                                if (reload) {
                                    goods.clear();
                                    totalCount = loadedCount = 0;
                                }

                                if (response.getData() != null && response.getData().getPagination() != null && response.getData().getItems() != null) {
                                    totalCount = response.getData().getPagination().getTotalCount();
                                    pageIndex = response.getData().getPagination().getPageIndex();
                                    loadedCount += response.getData().getItems().size();
                                    goods.addAll(response.getData().getItems());
                                }

                                if (listener != null) listener.onGoodsPageLoaded(keyword, reload);

                                loading = false;
                            }

                            @Override
                            public void onFailure(PageGoodsResponse response) {
                                if (listener != null) listener.onGoodsPageLoaded(keyword, reload);
                                loading = false;
                            }
                        },
                        new ErrorSubscriber() {
                            @Override
                            public void showMessage(String message) {
                                if (listener != null) listener.onGoodsPageLoaded(keyword, reload);
                                loading = false;
                            }
                        });
    }

    public void loadGoodsItems(int categoryId, boolean isPromoted, boolean isChosen) {
        // For example category 12, promoted true and chosen false give the keyword
        // "12_true_false".
        final String keyword = categoryId + "_" + isPromoted + "_" + isChosen;
        api.fetchTopGoods(categoryId, isPromoted, isChosen)
                .subscribe(new ResponseSubscriber<PageGoodsResponse>() {
                            @Override
                            public void onSuccess(PageGoodsResponse response) {
                                // Only a success carrying data reaches the listener. Failures,
                                // errors and empty responses produce no callback at all.
                                if (listener != null && response.getData() != null) listener.onGoodsItemsLoaded(keyword, response.getData().getItems());
                            }

                            @Override
                            public void onFailure(PageGoodsResponse response) {

                            }
                        },
                        new ErrorSubscriber() {
                            @Override
                            public void showMessage(String message) {

                            }
                        });
    }

    /**
     * filterType also serves as the keyword passed back, so the listener can match options to
     * their filter type; failure and error deliver null.
     */
    public void loadFilterOptions(final String filterType, int prevId, int pageSize) {
        api.fetchStockBrandsByType(prevId, filterType, pageSize)
                .subscribe(new ResponseSubscriber<StringArrResponse>() {
                    @Override
                    public void onSuccess(StringArrResponse response) {
                        if (listener != null) listener.onFilterOptionsLoaded(filterType, response.getData());
                    }

                    @Override
                    public void onFailure(StringArrResponse response) {
                        if (listener != null) listener.onFilterOptionsLoaded(filterType, null);
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {
                        if (listener != null) listener.onFilterOptionsLoaded(filterType, null);
                    }
                });
    }

    /***
     * 获取商品来源
     */
    public void requestGoodsSource(GoodsSourceRequest request) {
        // Failure and error first show the message in a toast, then deliver null to the listener.
        api.fetchGoodsSource(request)
                .subscribe(new ResponseSubscriber<GoodsSourceResponse>() {
                    @Override
                    public void onSuccess(GoodsSourceResponse response) {
                        if (listener != null) listener.onGoodsSourceLoaded(response.getData());
                    }

                    @Override
                    public void onFailure(GoodsSourceResponse response) {
                        ToastUtils.show(response.getErrorMessage());

                        if (listener != null) listener.onGoodsSourceLoaded(null);
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {

                        ToastUtils.show(message);

                        if (listener != null) listener.onGoodsSourceLoaded(null);
                    }
                });
    }

}
