// Stand-in for Umeng push's UmengMessageHandler: turns a pushed message into a notification unless the app handles it itself.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .build();
    }

    public void handleMessage(Context context, UMessage msg) {
        // This always posts a notification, while Umeng's handler passes custom messages to
        // dealWithCustomMessage instead.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(msg.builder_id, getNotification(context, msg));
    }
}
