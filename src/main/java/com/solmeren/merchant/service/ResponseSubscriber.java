/*
 * Sends each response to onSuccess or onFailure according to its success flag. An expired login
 * while a token is held takes priority: the app logs out, reports failure and opens the login
 * screen.
 */
package com.solmeren.merchant.service;

import android.content.Intent;

import com.solmeren.library.BaseApplication;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.api.response.BaseResponse;
import com.solmeren.merchant.login.LoginActivity;

import rx.functions.Action1;

public abstract class ResponseSubscriber<T> implements Action1<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailure(T response);

    @Override
    public void call(T response) {
        // A type argument that is not a BaseResponse makes this cast throw, while null passes the
        // cast and goes to onFailure.
        BaseResponse bResponse = (BaseResponse) response;
        if (null == bResponse) {
            onFailure(response);
            return;
        }
        if (bResponse.isLoginOut() && AppState.hasToken()) {
            //令牌已失效
            ToastUtils.show("登录状态已失效，请重新登录");
            AppState.logout();
            onFailure(response);
            Intent mIntent = new Intent(BaseApplication.getAppContext(), LoginActivity.class);
            // The activity is started from the application context rather than from an activity,
            // which Android only allows with the new-task flag.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getAppContext().startActivity(mIntent);
            return;
        }
        if (bResponse.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response);
        }
    }
}
