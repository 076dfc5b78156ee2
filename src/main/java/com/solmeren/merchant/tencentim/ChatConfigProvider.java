/*
 * Fills TUIKit's shared configuration: read receipts are hidden, the app's internal files
 * directory is the cache directory, and a default custom face config is set. It then returns that
 * same shared object. Because the setters change the global config, the call takes effect even if
 * the return value is ignored.
 */
package com.solmeren.merchant.tencentim;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.solmeren.merchant.MainApplication;

public class ChatConfigProvider {
    private CustomFaceConfig createCustomFaceConfig() {
        return new CustomFaceConfig();
    }

    public TUIKitConfigs buildConfigs() {

        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setShowRead(false);
        generalConfig.setAppCacheDir(MainApplication.instance.getFilesDir().getPath());
        TUIKit.getConfigs().setGeneralConfig(generalConfig);
        TUIKit.getConfigs().setCustomFaceConfig(createCustomFaceConfig());
        return TUIKit.getConfigs();
    }


}
