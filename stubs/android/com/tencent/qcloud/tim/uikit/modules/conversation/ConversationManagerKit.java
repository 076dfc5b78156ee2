// Stand-in for TUIKit's ConversationManagerKit: lists the logged-in user's conversations and keeps the unread total.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private int mUnreadTotal;
    /** The list handed out last; later loads update it, as new messages arrive. */
    private ConversationProvider provider;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /**
     * Builds the list of conversations that hold messages, newest first, and recounts the unread
     * total; the watchers hear of a changed total. The callback, if any, gets the
     * ConversationProvider, the same one each time, whose adapter shows the new list.
     */
    public void loadConversation(IUIKitCallBack callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            if (callBack != null) {
                callBack.onError("ConversationManagerKit", TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        List<ConversationInfo> infos = new ArrayList<>();
        int total = 0;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (conversation.getLastMsg() == null) {
                continue;
            }
            int unread = (int) conversation.getUnreadMessageNum();
            total += unread;
            infos.add(new ConversationInfo(conversation.getPeer(), titleOf(conversation), unread,
                    summaryOf(conversation.getLastMsg())));
        }
        if (total != mUnreadTotal) {
            mUnreadTotal = total;
            for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
                watcher.updateUnread(total);
            }
        }
        if (provider == null) {
            provider = new ConversationProvider(infos);
        } else {
            provider.setDataSource(infos);
        }
        if (callBack != null) {
            callBack.onSuccess(provider);
        }
    }

    /**
     * The nickname the peer last wrote under, or the peer's id when it has not written.
     */
    private static String titleOf(TIMConversation conversation) {
        List<TIMMessage> messages = conversation.getMessages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            TIMMessage msg = messages.get(i);
            if (!msg.isSelf() && msg.getSenderNickname() != null) {
                return msg.getSenderNickname();
            }
        }
        return conversation.getPeer();
    }

    private static String summaryOf(TIMMessage msg) {
        StringBuilder text = new StringBuilder();
        for (MessageInfo info : MessageInfoUtil.TIMMessage2MessageInfo(msg, false)) {
            text.append(info.getExtra());
        }
        return text.toString();
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    public int getmUnreadTotal() {
        return mUnreadTotal;
    }

    /**
     * Forgets the watchers, the list and the total, as after a logout.
     */
    public void destroyConversation() {
        unreadWatchers.clear();
        provider = null;
        mUnreadTotal = 0;
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
