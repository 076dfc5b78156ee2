/*
 * Decides which vendor push channel applies by comparing Build.MANUFACTURER, ignoring case, with
 * each vendor's maker names. Every isXxxEnabled method returns the matching maker check, so on a
 * given phone at most one channel is on.
 */
package com.solmeren.merchant.util;

import android.os.Build;

/**
 * Which vendor push channel is on: each one only on its own maker's phones.
 */
public final class PushChannelSwitch {

    private PushChannelSwitch() {
    }

    /**
     * Returns true when any given name matches the manufacturer string. For example, a phone
     * reporting "Honor" counts for isHuawei because the comparison ignores case.
     */
    private static boolean maker(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER)) return true;
        }
        return false;
    }

    public static boolean isXiaomi() {
        return maker("Xiaomi");
    }

    public static boolean isHuawei() {
        return maker("HUAWEI", "HONOR");
    }

    public static boolean isOppo() {
        return maker("OPPO");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isXiaomiEnabled() {
        return isXiaomi();
    }

    public static boolean isHuaweiEnabled() {
        return isHuawei();
    }

    public static boolean isOppoEnabled() {
        return isOppo();
    }

    public static boolean isVivoEnabled() {
        return isVivo();
    }
}
