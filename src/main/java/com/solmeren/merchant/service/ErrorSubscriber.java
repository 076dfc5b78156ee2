/*
 * Turns an error from an RxJava stream into a message for the subclass's showMessage. The message
 * is the shared service error tip by default, or a fixed rate-limit message when the error is an
 * HTTP 429 (Too Many Requests) response.
 */
package com.solmeren.merchant.service;

import com.solmeren.merchant.AppState;

import retrofit2.adapter.rxjava.HttpException;
import rx.functions.Action1;

public abstract class ErrorSubscriber implements Action1<Throwable> {
    public abstract void showMessage(String msg);

    @Override
    public void call(Throwable throwable) {
        String msg = AppState.serviceErrorTip;
        if (throwable != null) {
            throwable.printStackTrace();
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            if (e.response().code() == 429) {
                msg = "您点击频率过快，请稍作休息，稍后重试";
            }
        }
        showMessage(msg);
    }
}
