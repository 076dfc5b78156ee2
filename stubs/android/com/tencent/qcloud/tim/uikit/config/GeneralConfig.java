// Stand-in for TUIKit's GeneralConfig: whether read receipts show, and the cache folder.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean showRead;
    private String appCacheDir;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }
}
