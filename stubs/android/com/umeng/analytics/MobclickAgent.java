// Stand-in for Umeng's MobclickAgent (analytics): keeps the page collection mode; nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {
    private static PageMode pageCollectionMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public enum PageMode {
        /**
         * Umeng's PageMode also has MANUAL, LEGACY_AUTO and LEGACY_MANUAL.
         */
        AUTO
    }
}
