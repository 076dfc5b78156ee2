/*
 * Submits a PublishRequest through MerchantDataSource and reports success or failure to one
 * optional view. On failure it shows a toast with the message from the server response or from the
 * error subscriber. The submitting flag drops repeat calls until the current request finishes, and
 * each outcome clears it.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.request.PublishRequest;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

public class PublishPresenter {
    MerchantDataSource apiService;

    public PublishPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    public PublishView view;

    private interface PublishView {
        void onPublished(boolean success);
    }

    public static class PublishViewAdapter implements PublishView {
        @Override
        public void onPublished(boolean success) {

        }
    }

    public void setView(PublishViewAdapter view) {
        this.view = view;
    }

    boolean submitting;
    public void publish(PublishRequest request) {
        // A repeated call, for example a second tap, is dropped and gets no callback of its own.
        if (submitting) {
            return;
        }
        submitting = true;

        apiService.publish(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                if (view != null) {
                    view.onPublished(true);
                }
                submitting = false;
            }

            @Override
            public void onFailure(CountResponse response) {
                // The toast appears whether or not a view is set.
                ToastUtils.show(response.getErrorMessage());
                if (view != null) {
                    view.onPublished(false);
                }
                submitting = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (view != null) {
                    view.onPublished(false);
                }
                submitting = false;
            }
        });
    }
}
