// Stand-in for TUIKit's CustomFaceConfig: the app adds no custom emoji, so it holds nothing.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
