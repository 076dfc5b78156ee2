// Stand-in for the Huawei HMS push SDK's HmsMessageService: the service that HMS hands the device's push token to.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * HMS calls onNewToken on the app's subclass when the device gets a token, and onTokenError when
 * it can't.
 */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }
}
