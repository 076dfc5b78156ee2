// Stand-in for Umeng's UMConfigure: keeps the device type and push secret that the Umeng services start with.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static int deviceType;
    private static String pushSecret;

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    /**
     * The push secret given to init, or null before init.
     */
    public static String getPushSecret() {
        return pushSecret;
    }
}
