// Stand-in for the Tencent IM SDK's TIMConversation: the messages exchanged with one peer, kept in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMManager manager;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(TIMManager manager, TIMConversationType type, String peer) {
        this.manager = manager;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /**
     * Marks every message of the conversation read.
     */
    public void setReadMessage() {
        unread = 0;
    }

    public List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * The newest message, or null when nothing has been exchanged yet.
     */
    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Stores the message as sent by the logged-in user. Fails when nobody is logged in.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        // This stub stores the message and succeeds at once. The real SDK sends it to the server
        // and calls back later.
        String user = manager.getLoginUser();
        if (user == null) {
            callBack.onError(TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        msg.place(this, user, user, true);
        messages.add(msg);
        manager.moveToEnd(this);
        callBack.onSuccess(msg);
    }

    void receive(TIMMessage msg, String sender, String senderNickname) {
        msg.place(this, sender, senderNickname, false);
        messages.add(msg);
        unread++;
        manager.moveToEnd(this);
    }
}
