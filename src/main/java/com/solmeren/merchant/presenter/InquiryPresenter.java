/*
 * Loads and pages inquiry lists, loads inquiry and quotation details, and submits or cancels
 * quotations and closes inquiries through MerchantDataSource, reporting to listener. Two paging
 * states are kept: one for the quotable list, and one shared by loadSentXbj and loadPendingXbj,
 * which fill the same xbjList, page counter and loading flag. All three list loads answer through
 * the same onXbjListLoaded callback, so the view has to track which load it started. Submitting or
 * cancelling a quotation posts an MEvent with code 6 on the default EventBus.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.request.QuotationRequest;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.InquiryDetailResponse;
import com.solmeren.merchant.api.response.QuotationDetailResponse;
import com.solmeren.merchant.api.response.XBJResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.InquiryDetail;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.QuotationDetail;
import com.solmeren.merchant.entity.XBJData;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

public class InquiryPresenter {

    /**
     * Package-private for injection; no method below checks it for null, so it must be set first.
     */
    MerchantDataSource apiService;

    public InquiryView listener;
    /**
     * pageIndex, totalCount, loadedCount, xbjList and loading serve both sent and pending loads,
     * so moving from one list to the other needs a refresh; a plain load-more would ask the other
     * endpoint for the page after the first list's last page.
     */
    private int pageIndex = 0;
    private int totalCount;
    private int loadedCount;
    private List<XBJData> xbjList = new ArrayList<>();
    private boolean loading;
    /**
     * Separate paging state for loadQuotableXbj, so it can run alongside a sent or pending load
     * without either one resetting the other.
     */
    private int quotablePageIndex = 0;
    private int quotableTotalCount;
    private int quotableLoadedCount;
    private List<XBJData> quotableList = new ArrayList<>();
    private boolean quotableLoading;

    /**
     * A null detail or a false flag in these callbacks means the request failed.
     */
    private interface InquiryView {
        void onXbjListLoaded(boolean refresh);

        void onInquiryDetailLoaded(InquiryDetail detail);

        void onQuotationDetailLoaded(QuotationDetail detail);

        void onQuotationSubmitted(boolean success);

        void onInquiryClosed(boolean success);
    }

    /**
     * setListener accepts only this no-op type, so a listener must be an instance of it or of a
     * subclass overriding the callbacks it uses.
     */
    public static class EmptyInquiryView implements InquiryView {

        @Override
        public void onXbjListLoaded(boolean refresh) {

        }

        @Override
        public void onInquiryDetailLoaded(InquiryDetail detail) {

        }

        @Override
        public void onQuotationDetailLoaded(QuotationDetail detail) {

        }

        @Override
        public void onQuotationSubmitted(boolean success) {

        }

        @Override
        public void onInquiryClosed(boolean success) {

        }
    }

    public InquiryPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Returns the shared list itself; sent and pending loads change it in place, so read it after
     * onXbjListLoaded.
     */
    public List<XBJData> getXbjList() {
        return xbjList;
    }

    /**
     * True before any load, since both counts start at 0. Example: a total of 12 with pages of 10
     * and 2 items leaves 10 of 12 after the first page and 12 of 12 after the second.
     */
    public boolean isXbjAllLoaded() {
        return totalCount == loadedCount;
    }

    public void setListener(EmptyInquiryView listener) {
        this.listener = listener;
    }

    /**
     * Loads one page of the quotable list; a refresh asks for page 1 and replaces the list on
     * success, otherwise the page is appended. A call made while one is in flight returns with no
     * callback.
     */
    public void loadQuotableXbj(final boolean refresh) {
        if (quotableLoading) {
            return;
        }
        // The page number, list and counts reset on success, so a failed refresh keeps the old
        // items and paging.
        quotableLoading = true;
        // The two nulls and 10 are passed unchanged; only the page number varies between calls.
        apiService.fetchXbj(null, 10, refresh ? 1 : quotablePageIndex + 1, null).subscribe(new ResponseSubscriber<XBJResponse>() {
            @Override
            public void onFailure(XBJResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                quotableLoading = false;
            }

            @Override
            public void onSuccess(XBJResponse response) {
                // The reset runs before the data check, so a successful refresh without data
                // leaves an empty list and both counts at 0, making isQuotableAllLoaded true.
                if (refresh) {
                    quotableList.clear();
                    quotablePageIndex = 0;
                    quotableTotalCount = 0;
                    quotableLoadedCount = 0;
                }
                if (response.getData() != null
                        && response.getData().getPagination() != null
                        && response.getData().getItems() != null) {
                    quotableTotalCount = response.getData().getPagination().getTotalCount();
                    // Taken from the response, not incremented, so the next load-more follows the
                    // page the server actually returned.
                    quotablePageIndex = response.getData().getPagination().getPageIndex();
                    quotableLoadedCount += response.getData().getItems().size();
                    quotableList.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                // Cleared after the listener returns, so a load started from inside
                // onXbjListLoaded is ignored.
                quotableLoading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                quotableLoading = false;
            }
        });
    }

    /**
     * Same equality test as isXbjAllLoaded, over the quotable counts only.
     */
    public boolean isQuotableAllLoaded() {
        return quotableTotalCount == quotableLoadedCount;
    }

    /**
     * Returns the quotableList field itself, filled in place by loadQuotableXbj.
     */
    public List<XBJData> getQuotableXbjList() {
        return quotableList;
    }

    /**
     * Pages results from fetchXbjPurchase into the shared xbjList with the same refresh and append
     * rules as the quotable load.
     */
    public void loadSentXbj(final boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        apiService.fetchXbjPurchase(refresh ? 1 : pageIndex + 1).subscribe(new ResponseSubscriber<XBJResponse>() {
            @Override
            public void onFailure(XBJResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                loading = false;
            }

            @Override
            public void onSuccess(XBJResponse response) {
                if (refresh) {
                    xbjList.clear();
                    pageIndex = 0;
                    totalCount = 0;
                    loadedCount = 0;
                }
                if (response.getData() != null &&
                        response.getData().getPagination() != null &&
                        response.getData().getItems() != null) {
                    totalCount = response.getData().getPagination().getTotalCount();
                    pageIndex = response.getData().getPagination().getPageIndex();
                    loadedCount += response.getData().getItems().size();
                    xbjList.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                loading = false;
            }
        });
    }

    /**
     * Same as loadSentXbj but against fetchXbjSale; it shares the loading flag, so it is dropped
     * while a sent load is running and the other way round.
     */
    public void loadPendingXbj(final boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        apiService.fetchXbjSale(refresh ? 1 : pageIndex + 1).subscribe(new ResponseSubscriber<XBJResponse>() {
            @Override
            public void onFailure(XBJResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                loading = false;
            }

            @Override
            public void onSuccess(XBJResponse response) {
                // A refresh here also clears items that loadSentXbj put in the shared list, which
                // is what lets a switch between lists start empty.
                if (refresh) {
                    xbjList.clear();
                    pageIndex = 0;
                    totalCount = 0;
                    loadedCount = 0;
                }
                if (response.getData() != null &&
                        response.getData().getPagination() != null &&
                        response.getData().getItems() != null) {
                    totalCount = response.getData().getPagination().getTotalCount();
                    pageIndex = response.getData().getPagination().getPageIndex();
                    loadedCount += response.getData().getItems().size();
                    xbjList.addAll(response.getData().getItems());
                }
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onXbjListLoaded(refresh);
                }
                loading = false;
            }
        });
    }

    /**
     * On success getData() is passed on as is, so a null there reaches the view the same way a
     * failure does.
     */
    public void loadInquiryDetail(int id) {
        apiService.fetchInquiryDetail(id).subscribe(new ResponseSubscriber<InquiryDetailResponse>() {
            @Override
            public void onFailure(InquiryDetailResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onInquiryDetailLoaded(null);
                }
            }

            @Override
            public void onSuccess(InquiryDetailResponse response) {
                if (listener != null) {
                    listener.onInquiryDetailLoaded(response.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onInquiryDetailLoaded(null);
                }
            }
        });
    }

    /**
     * Reports the result of closeInquiry through onInquiryClosed: true on success, false on any
     * failure.
     */
    public void closeInquiry(int id) {
        apiService.closeInquiry(id).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onInquiryClosed(false);
                }
            }

            @Override
            public void onSuccess(CountResponse response) {
                if (listener != null) {
                    listener.onInquiryClosed(true);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onInquiryClosed(false);
                }
            }
        });
    }

    /**
     * Same reporting pattern as loadInquiryDetail; adjust goes to the data source unchanged.
     */
    public void loadQuotationDetail(String productNo, boolean adjust) {
        apiService.fetchQuotationDetail(productNo, adjust).subscribe(new ResponseSubscriber<QuotationDetailResponse>() {
            @Override
            public void onFailure(QuotationDetailResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onQuotationDetailLoaded(null);
                }
            }

            @Override
            public void onSuccess(QuotationDetailResponse response) {
                if (listener != null) {
                    listener.onQuotationDetailLoaded(response.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onQuotationDetailLoaded(null);
                }
            }
        });
    }

    /**
     * Success posts MEvent(6) on the EventBus; failure and error do nothing, with no toast and no
     * listener call.
     */
    public void cancelQuotation(String productNo) {
        apiService.cancelQuotation(productNo).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MEvent(6));
            }

            @Override
            public void onFailure(CountResponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {

            }
        });
    }

    /**
     * On success this shows a toast, posts the same MEvent(6) as cancelQuotation, then tells the
     * listener, in that order.
     */
    public void submitQuotation(QuotationRequest request) {
        apiService.submitQuotation(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) {
                    listener.onQuotationSubmitted(false);
                }
            }

            @Override
            public void onSuccess(CountResponse response) {
                ToastUtils.show("报价成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MEvent(6));
                if (listener != null) {
                    listener.onQuotationSubmitted(true);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) {
                    listener.onQuotationSubmitted(false);
                }
            }
        });
    }
}
