/*
 * Reads screen size and network state, converts dp to pixels, and shows or hides the soft
 * keyboard. The screen, network and keyboard calls go through the application context from
 * BaseApplication, while the two dp conversions use the context passed in.
 */
package com.solmeren.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solmeren.library.BaseApplication;

/**
 * 设备参数工具类
 */
public final class DeviceUtils {

    public static DisplayMetrics getDisplayMetrics() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics();
    }

    // 获取屏幕高度，px单位
    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    // 获取屏幕宽度，px单位
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    //检测网络
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no ConnectivityManager or no active network; otherwise
        // returns the active network's availability.
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                // 检测网络是否可用
                return ni.isAvailable();
            } else {
                return false;
            }
        } else return false;
    }


    // 把density dp 转换为 px
    public static int dp2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5 dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, so 14.
        return (int) (dip * density + 0.5f);
    }


    // 把device independent pixels 转换为 px
    public static int dip2px(Context context, float value) {
        // Same formula as dp2px, so both give the same result for the same input.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * A null view is ignored; otherwise the keyboard is hidden for the window the view is attached
     * to, using the HIDE_NOT_ALWAYS flag.
     */
    public static void hideKeyboard(View editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                BaseApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A null view is ignored; otherwise the keyboard is requested for the view passed in.
     */
    public static void showKeyboard(View view) {

        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                BaseApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, 1);
    }

}
