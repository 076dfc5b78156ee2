/*
 * Holds app-wide mutable state in static fields: the signed-in session (user id, role, token,
 * admin contact), logging switches, path lists and the base URLs for the store, mobile, API and IM
 * services. switchEnvironment replaces all four URLs based on debugMode, so debugMode must be set
 * before calling it. Until then the initial values, which match the production branch, apply.
 */
package com.solmeren.library.util;

public class ApiConfig {

    public static String userId;

    public static String role;

    public static String token = "";

    public static String adminPhone;

    public static String adminName;

    /**
     * FileLogger writes to its files only when this equals 1; the default 0 leaves file logging
     * off.
     */
    public static int logLevel = 0;

    public static boolean debugMode;

    public static String[] noAuthPaths = {"/pub/file/upload/image", "/zpc/part/brand/list",
            "/api/common/areas", "/zpc/system/banner/list",
            "/zpc/b2b/stock/anonymous/top10/list"};

    public static String storeBaseUrl = "https://store.shop-service.example";
    public static String mobileBaseUrl = "http://m.mobile-service.example";

    public static String apiBaseUrl = "https://store.shop-service.example";

    public static String imBaseUrl = "https://im.mobile-service.example";

    public static String[] excludePaths = new String[0];

    /**
     * Sets the session fields to empty strings rather than null; adminPhone and adminName keep
     * their values.
     */
    public static void clearSession() {
        role = "";
        userId = "";
        token = "";
    }

    public static void switchEnvironment() {
        if (debugMode) {
            // 测试环境
            apiBaseUrl = "http://dev.test-service.example:9086";
            mobileBaseUrl = "http://dev.test-service.example:8093";
            storeBaseUrl = "http://dev.test-service.example:9099";
            imBaseUrl = "http://im.mobile-service.example:6602";
        } else {
            // 线上环境
            apiBaseUrl = "https://store.shop-service.example";
            mobileBaseUrl = "http://m.mobile-service.example";
            storeBaseUrl = "https://store.shop-service.example";
            imBaseUrl = "https://im.mobile-service.example";
        }
    }
}
