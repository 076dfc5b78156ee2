/*
 * Rescales an activity's display density so that a layout designed 375 dp wide fills the screen
 * width. init must run first: it stores the application's display metrics and status bar height
 * and records the original density and scaled density. adaptScreen reads those values and
 * overwrites density, scaledDensity and densityDpi on the activity's metrics. A registered
 * callback refreshes the stored scaled density when the configuration changes, so the user's font
 * size keeps being applied.
 */
package com.solmeren.library.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class ScreenAdapter {
    private static float baseDensity;
    private static float baseScaledDensity;
    private static DisplayMetrics displayMetrics;
    private static int statusBarHeight;

    public static void init(final Application application) {
        displayMetrics = application.getResources().getDisplayMetrics();
        statusBarHeight = getStatusBarHeight(application);
        // The base values and the callback are set up only on the first call; later calls refresh
        // just the metrics and status bar height.
        if (baseDensity == 0) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0) {
                        baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
    }

    public static void adaptByWidth(final Activity activity) {
        adaptScreen(activity, "width");
    }

    private static void adaptScreen(Activity activity, String var) {
        float targetDensity, targetScaledDensity, fontScale;
        if (var.equals("height")) {
            targetDensity = (displayMetrics.heightPixels - statusBarHeight) / 669f;
        } else {
            // Example: a screen 1080 px wide gives 2.88. fontScale keeps the ratio between
            // scaledDensity and density, and densityDpi becomes (int)(160 * 2.88) = 460.
            targetDensity = displayMetrics.widthPixels / 375f;
        }
        fontScale = baseScaledDensity / baseDensity;
        targetScaledDensity = fontScale * targetDensity;
        int targetDensityDpi = (int) (160 * targetDensity);

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * Returns 0 when the platform has no status bar height resource.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
