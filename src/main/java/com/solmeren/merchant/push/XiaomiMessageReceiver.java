package com.solmeren.merchant.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.solmeren.library.util.Logger2;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.util.PushChannelSwitch;

public class XiaomiMessageReceiver extends PushMessageReceiver {

    /**
     * A registration that worked carries the registration id, which is stored even when the Xiaomi
     * channel is off. Registration only runs while the channel is enabled.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger2.info("MI_PUSH", "register result : " + message.getResultCode());
        if (message.getResultCode() != ErrorCode.SUCCESS) {
            return;
        }
        AppState.xiaomiToken = message.getCommandArguments().get(0);
        if (!PushChannelSwitch.isXiaomiEnabled()) {
            return;
        }
        ImLoginPresenter.registerPushToken();
    }
}
