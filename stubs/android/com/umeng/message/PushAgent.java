// Stand-in for Umeng push's PushAgent: registers the device for push and hands pushed messages to the app's handler.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private Context context;
    private String deviceToken;
    private boolean notificationOnForeground;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setNotificationOnForeground(boolean notificationOnForeground) {
        // Only stored: deliverMessage shows a notification even in the foreground, while Umeng's
        // agent shows none there when this is false.
        this.notificationOnForeground = notificationOnForeground;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    /**
     * Registration needs the push secret given to UMConfigure.init; the device keeps its token
     * once it has one.
     */
    public void register(IUmengRegisterCallback callback) {
        String secret = UMConfigure.getPushSecret();
        if (secret == null || secret.isEmpty()) {
            callback.onFailure("-1", "UMConfigure.init was not called with a push secret");
            return;
        }
        if (deviceToken == null) {
            // A random token, made once per process, stands in for the one Umeng's push service
            // sends back.
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(deviceToken);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /**
     * Marks a start of the app for Umeng's statistics, which this stand-in does not keep.
     */
    public void onAppStart() {
    }

    /**
     * Delivers a pushed message to the app's handler, or to the default one that shows it as a
     * notification, as the push service does when one arrives.
     */
    public void deliverMessage(UMessage msg) {
        UmengMessageHandler handler = messageHandler != null ? messageHandler : new UmengMessageHandler();
        handler.handleMessage(context, msg);
    }
}
