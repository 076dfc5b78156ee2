// Stand-in for the Xiaomi push SDK's MiPushClient: registers the device with Xiaomi push (a plain stand-in of the device service).
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.UUID;

public class MiPushClient {
    private static String regId;

    /**
     * The device gets its registration id; no receiver of the app takes it, so it is only logged.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        Logger.log("registerPush " + appId + ": " + regId);
    }
}
