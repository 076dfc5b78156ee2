// Stand-in for the vivo push SDK's OpenClientPushMessageReceiver: the app's receiver of vivo push broadcasts.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Broadcasts come with ACTION; one that carries EXTRA_REG_ID hands on the registration id.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_REG_ID = "reg_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra(EXTRA_REG_ID);
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
    }

    /**
     * Never called here, while the vivo SDK calls it when the user taps a push notification.
     */
    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract void onReceiveRegId(Context context, String regId);
}
