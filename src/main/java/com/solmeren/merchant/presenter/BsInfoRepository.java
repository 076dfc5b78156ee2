/*
 * Fetches BS info for an origin source and goods number and hands the result to a single listener.
 * On success the listener gets the response data. On failure or error a toast shows the message
 * and the listener gets null, so null marks a failed request. The constructor injects the api
 * field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.response.BSInfoResponse;
import com.solmeren.merchant.api.response.entity.BSInfoResponseData;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

public class BsInfoRepository {

    MerchantDataSource api;

    private interface BsInfoListener {
        void onBsInfoLoaded(BSInfoResponseData data);
    }

    /**
     * No-op base class for the private BsInfoListener interface. setListener accepts only this
     * type, so callers subclass it and override onBsInfoLoaded.
     */
    public static class DefaultBsInfoListener implements BsInfoListener {
        @Override public void onBsInfoLoaded(BSInfoResponseData data) { }
    }

    /**
     * May stay null; each callback checks it before use, so a request made without a listener only
     * shows toasts on failure.
     */
    public BsInfoListener listener;

    public BsInfoRepository() {
        ComponentHolder.getInstance().inject(this);
    }

    public void setListener(DefaultBsInfoListener listener) {
        this.listener = listener;
    }

    public void loadBsInfo(String originSource, String goodsNo) {
        api.fetchBsInfo(originSource, goodsNo)
                .subscribe(new ResponseSubscriber<BSInfoResponse>() {
                    @Override
                    public void onSuccess(BSInfoResponse response) {
                        if (listener != null) listener.onBsInfoLoaded(response.getData());
                    }

                    @Override
                    public void onFailure(BSInfoResponse response) {
                        ToastUtils.show(response.getErrorMessage());

                        if (listener != null) listener.onBsInfoLoaded(null);
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {

                        ToastUtils.show(message);

                        if (listener != null) listener.onBsInfoLoaded(null);
                    }
                });
    }

}
