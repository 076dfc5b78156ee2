// Stand-in for Umeng's vivo channel (VivoRegister): registers the device with vivo push, a plain stand-in of the device service.
package org.android.agoo.vivo;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class VivoRegister {
    private static String regId;

    /**
     * The registration id reaches the app's OpenClientPushMessageReceiver by a broadcast to this
     * package.
     */
    public static void register(Context context) {
        if (regId == null) {
            // A random id, made once per process, stands in for the one vivo's push service
            // assigns.
            regId = UUID.randomUUID().toString();
        }
        Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId);
        context.sendBroadcast(intent);
    }
}
