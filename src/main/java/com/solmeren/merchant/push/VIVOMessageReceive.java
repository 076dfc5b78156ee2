/*
 * Handles the vivo push SDK callbacks. A received registration id is logged, stored in app state,
 * and passed on for registration only when the vivo channel switch is enabled. Notification clicks
 * are ignored.
 */
package com.solmeren.merchant.push;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.solmeren.library.util.Logger2;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.util.PushChannelSwitch;

public class VIVOMessageReceive extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {

    }

    @Override
    public void onReceiveRegId(Context context, String message) {
        Logger2.info("VIVO_PUSH", message);
        // Kept regardless of the switch, as with the Huawei token.
        AppState.vivoPushToken = message;
        if(!PushChannelSwitch.isVivoEnabled()) {
            return;
        }
        ImLoginPresenter.registerPushToken();
    }


}
