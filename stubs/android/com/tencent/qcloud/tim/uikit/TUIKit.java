// Stand-in for TUIKit: starts the in-memory IM, logs in, and hands IM events on to the app's listeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static Context appContext;
    private static TUIKitConfigs configs;
    private static final List<IMEventListener> listeners = new ArrayList<>();

    /** New messages refresh the unread counts, then reach the app's listeners. */
    private static final TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            ConversationManagerKit.getInstance().loadConversation(null);
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onNewMessages(msgs);
            }
            return false;
        }
    };

    private static final TIMUserStatusListener userStatusListener = new TIMUserStatusListener() {
        @Override
        public void onForceOffline() {
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onUserSigExpired();
            }
        }
    };

    /**
     * Starts the IM afresh, as at the start of a process.
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        // The sdkAppId argument is ignored in this stub, unlike TUIKit, which hands it to the IM
        // SDK when it starts it.
        appContext = context.getApplicationContext();
        TUIKit.configs = configs;
        listeners.clear();
        ConversationManagerKit.getInstance().destroyConversation();
        TIMManager.getInstance().init();
        TIMManager.getInstance().addMessageListener(messageListener);
        TIMManager.getInstance().setUserStatusListener(userStatusListener);
    }

    /**
     * Logs out and forgets the unread watchers; the stored messages stay.
     */
    public static void unInit() {
        if (TIMManager.getInstance().getLoginUser() != null) {
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        ConversationManagerKit.getInstance().destroyConversation();
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
