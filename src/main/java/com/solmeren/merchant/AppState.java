/*
 * Holds the app's session and screen flags as mutable static fields that every screen reads and
 * writes, with no synchronization. Login code fills them in, and logout() puts the session fields
 * back to their start values. logout() also rewrites the stored preferences keeping only the
 * phone, ends the chat SDK session, clears notifications and posts an event for listeners to react
 * to.
 */
package com.solmeren.merchant;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.NumberFormatUtils;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.UserInfo;

import org.greenrobot.eventbus.EventBus;

import store.prefs.core.SpStore;

public class AppState {
    public static boolean loggedIn;
    public static String nickname = "";
    public static String mobile;
    public static String avatarUrl;
    public static String shopName="";
    public static String shopCode="";
    public static boolean foreground;
    public static boolean tokenExpired;

    public static String imUserId;
    public static String imUserSig;

    /**
     * True when ApiConfig.token is neither null nor empty; this reads the library's token, not the
     * loggedIn flag.
     */
    public static boolean hasToken() {
        return !NumberFormatUtils.isEmptyOrNull(ApiConfig.token);
    }

    public static String deviceToken;
    public static boolean pushRegistered;

    public static UserInfo userInfo = new UserInfo();

    public static CompanyData companyData;

    public static boolean hasCompany;

    /**
     * True when there is no company or the company has not been checked yet. Because of
     * short-circuit evaluation, companyData is read only when hasCompany is true, so it must be
     * non-null whenever hasCompany is set.
     */
    public static boolean needsCompanyCheck() {
        return !hasCompany || !companyData.hasChecked;
    }

    public static String serviceErrorTip = "抱歉！服务异常，请稍后重试";

    public static boolean hasShownNotice;

    public static int tabIndex;

    public static boolean needsReload;

    public static String lastRoute;
    public static String noTipVersion;

    public static String lastTip;

    public static String appVersion;
    public static boolean proxyEnabled;

    public static String xiaomiToken;
    public static String hwPushToken;
    public static String oppoPushToken;
    public static String vivoPushToken;

    public static String companyName;
    public static String companyAddress;
    public static String companyPhone;
    public static boolean approved;
    public static boolean b2bStoreOpened;
    public static boolean canReceiveEpc;
    public static int integral;

    public static boolean checkNoticeEnabled;
    public static boolean checkNoticeClosed;

    /**
     * The parts filter of the catalogue screens: when on, only parts that belong to the VIN show.
     */
    public static boolean showFilterTip;

    /**
     * Reads the stored ZpySp before clearing it, because the clear would wipe the phone that the
     * fresh record carries over for the next login. Only the fields assigned below are reset;
     * mobile, avatarUrl, the IM ids and the push tokens keep their values.
     */
    public static void logout() {
        ZpySp originZpySp = SpStore.get(ZpySp.class);
        SpStore.clear(ZpySp.class);

        ZpySp zpySp = new ZpySp();
        zpySp.phone = originZpySp.phone;
        SpStore.save(zpySp);

        loggedIn = false;
        companyData = null;
        nickname = "";
        shopName = "";
        shopCode = "";
        pushRegistered = false;

        userInfo = new UserInfo();
        tabIndex = 0;
        lastRoute = null;

        tokenExpired = false;
        hasCompany = false;
        ApiConfig.clearSession();

        TUIKit.unInit();

        MainApplication.instance.notificationManager.cancelAll();

        EventBus.getDefault().post(new MEvent(9));
    }
}
