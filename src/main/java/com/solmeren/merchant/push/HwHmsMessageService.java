/*
 * Receives push token events from the HMS push service. Each new token is logged and stored in app
 * state; registration with the IM side is triggered only when the Huawei channel switch is on.
 * Token errors are only logged.
 */
package com.solmeren.merchant.push;

import com.huawei.hms.push.HmsMessageService;
import com.solmeren.library.util.Logger2;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.util.PushChannelSwitch;

public class HwHmsMessageService extends HmsMessageService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger2.info("HW_PUSH", "hw token : " + token);
        // Stored before the switch check, so the latest token is kept even when the channel is
        // disabled.
        AppState.hwPushToken = token;
        if (!PushChannelSwitch.isHuaweiEnabled()) {
            return;
        }
        ImLoginPresenter.registerPushToken();
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        Logger2.errorObject(e);
    }
}
