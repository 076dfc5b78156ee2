// Stand-in for the Xiaomi push SDK's MiPushClient: registers the device with Xiaomi push (a plain stand-in of the device service).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    private static String regId;

    /**
     * The device gets its registration id, which reaches the app's PushMessageReceiver by a
     * broadcast to this package.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            // A random id, made once per process, stands in for the one Xiaomi's push service
            // assigns.
            regId = UUID.randomUUID().toString();
        }
        Logger.log("registerPush " + appId + ": " + regId);
        Intent intent = new Intent(PushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, new MiPushCommandMessage(Collections.singletonList(regId), ErrorCode.SUCCESS));
        context.sendBroadcast(intent);
    }
}
