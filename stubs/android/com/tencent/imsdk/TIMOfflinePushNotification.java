// Stand-in for the Tencent IM SDK's TIMOfflinePushNotification: the notification text of a message.
package com.tencent.imsdk;

import android.content.Context;

import java.io.File;

public class TIMOfflinePushNotification {
    private final String content;

    public TIMOfflinePushNotification(Context context, TIMMessage msg) {
        StringBuilder text = new StringBuilder();
        for (Object element : msg.getElements()) {
            if (element instanceof String) {
                text.append((String) element);
            } else if (element instanceof File) {
                text.append("[图片]");
            } else if (element instanceof TIMCustomElem) {
                text.append("[自定义消息]");
            }
        }
        content = text.toString();
    }

    public String getContent() {
        return content;
    }
}
