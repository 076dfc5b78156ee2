package com.solmeren.merchant;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.NumberFormatUtils;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.UserInfo;

import org.greenrobot.eventbus.EventBus;

import prefs.store.core.ZpyStore;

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

    public static boolean hasToken() {
        return !NumberFormatUtils.isEmptyOrNull(ApiConfig.userName);
    }

    public static String deviceToken;
    public static boolean pushRegistered;

    public static UserInfo userInfo = new UserInfo();

    public static CompanyData companyData;

    public static boolean companyChecked;

    public static boolean needsCompanyCheck() {
        return !companyChecked || !companyData.hasChecked;
    }

    public static String serviceErrorTip = "抱歉！服务异常，请稍后重试";

    public static boolean hasShownNotice;

    public static int tabIndex;

    public static boolean needsReload;

    public static String lastRoute;
    public static String noTipVersion;

    public static String lastTip;

    public static void logout() {
        ZpySp originZpySp = ZpyStore.get(ZpySp.class);
        ZpyStore.clear(ZpySp.class);

        ZpySp zpySp = new ZpySp();
        zpySp.phone = originZpySp.phone;
        ZpyStore.save(zpySp);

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
        companyChecked = false;
        ApiConfig.clearSession();

        TUIKit.unInit();

        MainApplication.instance.notificationManager.cancelAll();

        EventBus.getDefault().a(new MEvent(9));
    }
}
