/*
 * Fetches the merchant's basket from MerchantDataSource, groups its parts into named BasketGroup
 * entries, deletes or adds parts, and pages through basket share history. Each public method
 * starts one request and answers through the callbacks of ResponseSubscriber and ErrorSubscriber,
 * which then call listener. Share history keeps its paging state in fields that only
 * loadShareHistory changes: histories, pageIndex, totalCount, loadedCount and the loading flag.
 * apiService must be set before any request; the constructor arranges that through
 * ComponentHolder.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.request.AddPartRequest;
import com.solmeren.merchant.api.request.IdsRequest;
import com.solmeren.merchant.api.response.BasketShareHistoryResponse;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.GetBasketResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.BasketGroup;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.entity.BasketShareHistory;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the basket screen. It loads and groups basket parts, deletes parts, adds parts and
 * pages through share history. Results go to listener, which may be null, so every callback checks
 * it first.
 */
public class BasketPresenter {

    /**
     * Package-private; BasketPresenterMembersInjector.injectApiService assigns it, and no request
     * method checks it for null.
     */
    MerchantDataSource apiService;

    public BasketView listener;
    /**
     * Page number last reported by the server; 0 means none loaded yet, so the next non-refresh
     * load asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * The server's total, compared by isAllLoaded against loadedCount, which sums the items
     * actually received.
     */
    private int totalCount;
    private int loadedCount;
    private List<BasketShareHistory> histories = new ArrayList<>();
    /**
     * Set while a share history request is in flight so overlapping calls are dropped; every
     * callback of that request clears it.
     */
    private boolean loading;

    private interface BasketView {
        void onBasketLoaded(List<BasketGroup> parts);

        void onBasketPartsDeleted(boolean success);

        void onHistoriesLoaded(boolean refresh);
    }

    /**
     * setListener accepts only this no-op type, so a listener must be an instance of it or of a
     * subclass that overrides the callbacks it needs.
     */
    public static class EmptyBasketView implements BasketView {
        @Override
        public void onBasketLoaded(List<BasketGroup> parts) {

        }

        @Override
        public void onBasketPartsDeleted(boolean success) {

        }

        @Override
        public void onHistoriesLoaded(boolean refresh) {

        }
    }

    public BasketPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Both counts start at 0, so this is true before the first load. Example: pages returning 10,
     * 10 and 5 items for a total of 25 give loadedCount 10, 20, then 25, and only the third page
     * makes it true.
     */
    public boolean isAllLoaded() {
        return totalCount == loadedCount;
    }

    /**
     * Returns the field itself, so the caller sees items later appended or cleared in place by
     * loadShareHistory.
     */
    public List<BasketShareHistory> getHistories() {
        return histories;
    }

    public void setListener(EmptyBasketView listener) {
        this.listener = listener;
    }

    /**
     * Failure and error both report null, while a success without data reports an empty list, so
     * the view can tell an empty basket from a failed load.
     */
    public void loadBasket() {
        apiService.fetchBasket().subscribe(new ResponseSubscriber<GetBasketResponse>() {
            @Override
            public void onFailure(GetBasketResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onBasketLoaded(null);
                }
            }

            @Override
            public void onSuccess(GetBasketResponse response) {
                List<BasketGroup> list = new ArrayList<>();
                if (response.getData() != null) {
                    Map<String, List<BasketPart>> map = new HashMap<>();
                    for (BasketPart part : response.getData()) {
                        // group key: brand, then VIN and car model when present
                        String key = part.getBrandName() + (StringUtils.isEmpty(part.getVin()) ? "" : "-" + part.getVin()) + (StringUtils.isEmpty(part.getCarModel()) ? "" : "-" + part.getCarModel());
                        // Example: brand A with VIN V1 and no model gives key A-V1, so all such
                        // parts share one group, while the same brand with no VIN goes to group A.
                        List<BasketPart> parts = map.get(key);
                        if (parts == null) {
                            parts = new ArrayList<>();
                            map.put(key, parts);
                        }
                        parts.add(part);
                    }
                    // Groups come out in HashMap iteration order, which is unspecified, so group
                    // order can differ between loads; parts inside a group keep server order.
                    for (String key : map.keySet()) {
                        BasketGroup group = new BasketGroup();
                        group.setName(key);
                        group.setParts(map.get(key));
                        list.add(group);
                    }
                }
                if (listener != null) {
                    listener.onBasketLoaded(list);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onBasketLoaded(null);
                }
            }
        });
    }

    /**
     * Sends the ids to the data source's deleteBasketParts and reports only pass or fail through
     * onBasketPartsDeleted. The count in the response is not read.
     */
    public void deleteBasketParts(List<String> ids) {
        apiService.deleteBasketParts(new IdsRequest(ids)).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onBasketPartsDeleted(false);
                }
            }

            @Override
            public void onSuccess(CountResponse response) {
                if (listener != null) {
                    listener.onBasketPartsDeleted(true);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onBasketPartsDeleted(false);
                }
            }
        });
    }

    /**
     * Shows a toast with the outcome and never calls the listener, so a screen showing the basket
     * does not learn of the new part here.
     */
    public void addPart(AddPartRequest request) {
        apiService.addPart(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
            }

            @Override
            public void onSuccess(CountResponse response) {
                ToastUtils.show("添加成功");
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void loadShareHistory(final boolean refresh) {
        // A call made while a request is in flight is dropped with no callback, including one made
        // from inside onHistoriesLoaded, since loading is cleared only after the listener returns.
        if (loading) {
            return;
        }
        // The page number, list and counts reset on success, so a failed refresh leaves the old
        // items and paging in place.
        loading = true;
        // Asks for the page after the last one the server confirmed. Example: a refresh
        // requests page 1, and if the server reports page 1 the next call
        // asks for page 2.
        apiService.fetchBasketShareHistory(refresh ? 1 : pageIndex + 1, 10, 2).subscribe(new ResponseSubscriber<BasketShareHistoryResponse>() {
            @Override
            public void onFailure(BasketShareHistoryResponse response) {
                // No toast on this path; the view only hears through the callback.
                if (listener != null) {
                    listener.onHistoriesLoaded(refresh);
                }
                loading = false;
            }

            @Override
            public void onSuccess(BasketShareHistoryResponse response) {
                // The reset runs before the data check, so a refresh whose response lacks data,
                // pagination or items still empties the list and zeroes both counts, making
                // isAllLoaded true.
                if (refresh) {
                    histories.clear();
                    pageIndex = 0;
                    totalCount = 0;
                    loadedCount = 0;
                }
                if (response.getData() != null &&
                        response.getData().getPagination() != null &&
                        response.getData().getItems() != null) {
                    totalCount = response.getData().getPagination().getTotalCount();
                    // Taken from the response rather than incremented, so the next load asks for
                    // the page after the one the server actually returned.
                    pageIndex = response.getData().getPagination().getPageIndex();
                    loadedCount += response.getData().getItems().size();
                    histories.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onHistoriesLoaded(refresh);
                }
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) {
                    listener.onHistoriesLoaded(refresh);
                }
                loading = false;
            }
        });
    }
}
