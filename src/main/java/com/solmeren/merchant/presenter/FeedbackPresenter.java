/*
 * Wraps the server calls behind the merchant feedback screens: support contact info, help problems
 * and their details, banners, image upload, feedback submission, share creation and paging through
 * the feedback history. Each request method subscribes a ResponseSubscriber for server replies and
 * an ErrorSubscriber for transport errors, then reports the outcome to the single listener field,
 * with null, false or 0 standing for failure. History pages are kept in this object, so
 * getFeedbacks and isFinished read state that loadFeedbacks builds up across calls. Every request
 * needs the api field, which the constructor's injection fills.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.response.BannerResponse;
import com.solmeren.merchant.api.response.CountObjResponse;
import com.solmeren.merchant.api.response.FeedBackHistoryResponse;
import com.solmeren.merchant.api.response.GetCompanyIMInfoResponse;
import com.solmeren.merchant.api.response.ImageResponse;
import com.solmeren.merchant.api.response.ProblemDetailResponse;
import com.solmeren.merchant.api.response.ProblemResponse;
import com.solmeren.merchant.api.response.ShareResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.BannerItem;
import com.solmeren.merchant.entity.CompanyIMInfo;
import com.solmeren.merchant.entity.FeedBack;
import com.solmeren.merchant.entity.Problem;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;
import com.solmeren.merchant.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter {
    /**
     * Written by FeedbackPresenterInjector through member injection, which is why it is
     * package-private; null until the constructor's inject call has run.
     */
    @Inject
    MerchantDataSource api;
    /**
     * Receives every result; each callback site checks it for null, so with no listener a result
     * is dropped after any toast.
     */
    public FeedbackListener listener;
    /**
     * Last page number reported by the server's pagination; the next non-reset load asks for
     * pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * totalCount is the server's total item count and loadedCount the sum of items received since
     * the last reset; isFinished compares the two.
     */
    private int totalCount;
    private int loadedCount;
    /**
     * True while a history request is in flight; loadFeedbacks returns early while it is set, and
     * every callback path clears it.
     */
    private boolean loading;
    /**
     * Accumulated history across pages, handed out directly by getFeedbacks, so the caller sees
     * later appends and clears.
     */
    private List<FeedBack> feedbacks = new ArrayList<>();

    public FeedbackPresenter() {
        // Fills api before any request method can run.
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * True when the counts match: before any load both are 0, so it reports finished; with a total
     * of 25 and pages of 10, loadedCount goes 10, 20, 25 and only the third page makes it true.
     */
    public boolean isFinished() {
        return totalCount == loadedCount;
    }

    /**
     * Every outcome calls onImInfo: the response data on success, null on a server failure or
     * transport error, with no toast.
     */
    public void loadImInfo(int supplierId) {
        api.fetchCompanyImInfo(supplierId).subscribe(new ResponseSubscriber<GetCompanyIMInfoResponse>() {
            @Override
            public void onFailure(GetCompanyIMInfoResponse response) {
                if (listener != null) listener.onImInfo(null);
            }

            @Override
            public void onSuccess(GetCompanyIMInfoResponse response) {
                if (listener != null) listener.onImInfo(response.getData());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) listener.onImInfo(null);
            }
        });
    }

    /**
     * Server failures toast the response's error message and transport errors toast their own
     * message; both then pass null to onProblemDetail.
     */
    public void loadProblemDetail(int id) {
        api.fetchProblemDetail(id).subscribe(new ResponseSubscriber<ProblemDetailResponse>() {
            @Override
            public void onFailure(ProblemDetailResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) listener.onProblemDetail(null);
            }

            @Override
            public void onSuccess(ProblemDetailResponse response) {
                if (listener != null) listener.onProblemDetail(response.getData());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onProblemDetail(null);
            }
        });
    }

    /**
     * Only the no-op listener type is accepted, so callers subclass it and override the callbacks
     * they need.
     */
    public void setListener(NoOpFeedbackListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for page 1 with a page size of 1000 in a single request instead of paging, and keeps no
     * state from the reply.
     */
    public void loadProblems() {
        api.fetchProblems(1, 1000).subscribe(new ResponseSubscriber<ProblemResponse>() {
            @Override
            public void onFailure(ProblemResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) listener.onProblems(null);
            }

            @Override
            public void onSuccess(ProblemResponse response) {
                // A success without data reports null, the same as a failure.
                if (listener != null) listener.onProblems(response.getData() == null ? null : response.getData().getItems());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onProblems(null);
            }
        });
    }

    /**
     * position is not sent to the server; it is passed back in onImageUploaded so the caller can
     * tell which image slot the result belongs to. The url argument is replaced by compressImage's
     * return value before the upload.
     */
    public void uploadImage(final int position, String type, String url) {

        // compress the image under its file name first and print how long that took
        long start = System.currentTimeMillis();
        // The name is the text after the last '/': for "/sdcard/pics/a.jpg" that is "a.jpg"; with
        // no '/', lastIndexOf gives -1, so the whole string is used.
        url = AppUtils.compressImage(url, url.substring(url.lastIndexOf("/")+1, url.length()));
        System.out.println(System.currentTimeMillis()-start);
        api.uploadImage(type, url).subscribe(new ResponseSubscriber<ImageResponse>() {
            @Override
            public void onFailure(ImageResponse response) {
                if (listener != null) listener.onImageUploaded(position, null);
            }

            @Override
            public void onSuccess(ImageResponse response) {
                // The uploaded image comes from data.getImage(); missing data gives null, the same
                // as a failure.
                if (listener != null) listener.onImageUploaded(position, response.getData() == null ? null : response.getData().getImage());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) listener.onImageUploaded(position, null);
            }
        });
    }

    /**
     * Reports only true or false through onSubmitResult; the response body is not read on success,
     * and failures toast a message first.
     */
    public void submitFeedback(FeedBack feedBack) {
        api.submitFeedBack(feedBack).subscribe(new ResponseSubscriber<CountObjResponse>() {
            @Override
            public void onFailure(CountObjResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) listener.onSubmitResult(false);
            }

            @Override
            public void onSuccess(CountObjResponse response) {
                if (listener != null) listener.onSubmitResult(true);
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onSubmitResult(false);
            }
        });
    }

    public List<FeedBack> getFeedbacks() {
        return feedbacks;
    }

    /**
     * reset asks for page 1, otherwise the page after the last one the server reported, with 10
     * items per page. A call made while another is in flight is ignored, a reset included, so the
     * caller must retry after onFeedbacksLoaded.
     */
    public void loadFeedbacks(final boolean reset) {
        if (loading) return;

        loading = true;

        api.fetchFeedBackHistory(reset ? 1 : pageIndex + 1, 10).subscribe(new ResponseSubscriber<FeedBackHistoryResponse>() {
            @Override
            public void onFailure(FeedBackHistoryResponse response) {
                ToastUtils.show(response.getErrorMessage());
                // A failure leaves the list and counters as they were, even when reset was
                // requested.
                if (listener != null) listener.onFeedbacksLoaded(reset);
                loading = false;
            }

            @Override
            public void onSuccess(FeedBackHistoryResponse responses) {
                // State is cleared only once a reset reply arrives, so the old list stays visible
                // until then; if that reply lacks data, pagination or items, the list ends up
                // empty.
                if (reset) {
                    feedbacks.clear();
                    pageIndex = 0;
                    totalCount = 0;
                    loadedCount = 0;
                }

                if (responses.getData() != null
                        && responses.getData().getPagination() != null
                        && responses.getData().getItems() != null) {
                    totalCount = responses.getData().getPagination().getTotalCount();
                    // pageIndex follows the server: after page 3 arrives it is 3, and the next
                    // non-reset call asks for page 4.
                    pageIndex = responses.getData().getPagination().getPageIndex();
                    // Grows by the number of items actually returned, e.g. 10 + 10 + 5 = 25, which
                    // isFinished compares with totalCount.
                    loadedCount += responses.getData().getItems().size();
                    feedbacks.addAll(responses.getData().getItems());
                }

                if (listener != null) listener.onFeedbacksLoaded(reset);
                // On all three paths loading is cleared after the listener runs, so a
                // loadFeedbacks call made inside onFeedbacksLoaded is dropped by the guard.
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onFeedbacksLoaded(reset);
                loading = false;
            }
        });
    }

    /**
     * Reports the new share's id, with 0 for any failure or missing data, so callers treat 0 as no
     * share.
     */
    public void createShare(String title, String url) {
        api.fetchShare(title, url).subscribe(new ResponseSubscriber<ShareResponse>() {
            @Override
            public void onFailure(ShareResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) listener.onShareCreated(0);
            }

            @Override
            public void onSuccess(ShareResponse response) {
                if (listener != null) listener.onShareCreated(response.getData() == null ? 0 : response.getData().getShareId());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onShareCreated(0);
            }
        });
    }

    /**
     * Banner failures are silent: onBanners gets null with no toast.
     */
    public void loadBanners(int type) {
        api.fetchBanner(type).subscribe(new ResponseSubscriber<BannerResponse>() {
            @Override
            public void onFailure(BannerResponse response) {
                if (listener != null) listener.onBanners(null);
            }

            @Override
            public void onSuccess(BannerResponse response) {
                if (listener != null) listener.onBanners(response.getData());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) listener.onBanners(null);
            }
        });
    }

    /**
     * One callback per request method, each invoked on every outcome of its request, with null,
     * false or 0 on failure.
     */
    private interface FeedbackListener {
        void onShareCreated(int shareId);
        void onImageUploaded(int position, String url);
        void onProblemDetail(Problem problem);
        void onBanners(List<BannerItem> banners);
        void onSubmitResult(boolean success);
        void onImInfo(List<CompanyIMInfo> info);
        void onFeedbacksLoaded(boolean reset);
        void onProblems(List<Problem> problems);
    }

    /**
     * Empty implementation of every callback and the only type setListener accepts; subclasses
     * override just what their screen uses.
     */
    public static class NoOpFeedbackListener implements FeedbackListener {
        @Override
        public void onShareCreated(int shareId) {

        }

        @Override
        public void onImageUploaded(int position, String url) {

        }

        @Override
        public void onProblemDetail(Problem problem) {

        }

        @Override
        public void onBanners(List<BannerItem> banners) {

        }

        @Override
        public void onSubmitResult(boolean success) {

        }

        @Override
        public void onImInfo(List<CompanyIMInfo> info) {

        }

        @Override
        public void onFeedbacksLoaded(boolean reset) {

        }

        @Override
        public void onProblems(List<Problem> problems) {

        }
    }
}
