/*
 * Overrides a single string hook of its parent class with a fixed literal value.
 */
package com.solmeren.merchant.share;

public class WXEntryActivity extends com.bilibili.socialize.share.core.ui.b_2 {
    // WeChat app id
    @Override
    protected String a() {
        return "YOUR_WECHAT_APP_ID";
    }
}
