// Stand-in for the Heytap (OPPO) push SDK's HeytapPushManager: a plain stand-in of the device's push service.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static boolean initialized;
    private static String registerId;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    /**
     * The stand-in device offers the push service once init has run.
     */
    public static boolean isSupportPush() {
        return initialized;
    }

    /**
     * Answers 0 with the device's register id, or -1 when the app key or secret is missing.
     */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        // This stub calls back at once. The real SDK calls onRegister later, once its push service
        // answers.
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            callback.onRegister(-1, null);
            return;
        }
        if (registerId == null) {
            registerId = UUID.randomUUID().toString();
        }
        callback.onRegister(0, registerId);
    }
}
