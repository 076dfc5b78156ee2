// Stand-in for the Tencent IM SDK's TIMManager: an in-memory IM that keeps the logged-in user and their conversations.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversations are kept per user for the life of the process. receiveMessage, forceOffline and
 * expireUserSig play the server's part: they are how a message or a kick reaches this client.
 */
public class TIMManager {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    /** getLoginStatus values. */
    private static final int LOGGED_IN = 1;
    private static final int NOT_LOGGED_IN = 3;

    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    /** The last user who logged in with a user sig; autoLogin accepts only this one. */
    private String savedUser;
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMUserStatusListener userStatusListener;
    private TIMOfflinePushSettings offlinePushSettings;
    private TIMOfflinePushToken offlinePushToken;
    private TIMBackgroundParam backgroundParam;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Starts the SDK as a new process would: nobody logged in, no messages, no listeners.
     */
    public void init() {
        loginUser = null;
        savedUser = null;
        conversations.clear();
        messageListeners.clear();
        userStatusListener = null;
        offlinePushSettings = null;
        offlinePushToken = null;
        backgroundParam = null;
        TIMFriendshipManager.getInstance().clear();
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        // This stub accepts any non-empty sig without a check and calls back at once. The real SDK
        // has the server verify the sig and calls back later.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        savedUser = identifier;
        callBack.onSuccess();
    }

    /**
     * Logs in again without a user sig, which works only for the user who logged in last.
     */
    public void autoLogin(String identifier, TIMCallBack callBack) {
        if (identifier == null || !identifier.equals(savedUser)) {
            callBack.onError(ERR_INVALID_PARAMETERS, "no saved login for " + identifier);
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        loginUser = null;
        savedUser = null;
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? LOGGED_IN : NOT_LOGGED_IN;
    }

    /**
     * The logged-in user's conversations, the one with the newest message last; empty while
     * nobody is logged in.
     */
    public List<TIMConversation> getConversationList() {
        if (loginUser == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(conversationsOf(loginUser).values());
    }

    /**
     * The conversation with the peer, made on first use; null while nobody is logged in.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return null;
        }
        Map<String, TIMConversation> map = conversationsOf(loginUser);
        TIMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation(this, type, peer);
            map.put(peer, conversation);
        }
        return conversation;
    }

    void moveToEnd(TIMConversation conversation) {
        Map<String, TIMConversation> map = conversationsOf(loginUser);
        map.remove(conversation.getPeer());
        map.put(conversation.getPeer(), conversation);
    }

    private Map<String, TIMConversation> conversationsOf(String user) {
        Map<String, TIMConversation> map = conversations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(user, map);
        }
        return map;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        offlinePushToken = token;
        callBack.onSuccess();
    }

    public TIMOfflinePushToken getOfflinePushToken() {
        return offlinePushToken;
    }

    /**
     * Keeps the unread count reported for the background; it stays until doForeground.
     */
    public void doBackground(TIMBackgroundParam param, TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        backgroundParam = param;
        callBack.onSuccess();
    }

    public void doForeground(TIMCallBack callBack) {
        if (loginUser == null) {
            callBack.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        backgroundParam = null;
        callBack.onSuccess();
    }

    /**
     * The parameter of the last doBackground, or null while the app is in the foreground.
     */
    public TIMBackgroundParam getBackgroundParam() {
        return backgroundParam;
    }

    /**
     * Delivers a message from another user to the logged-in one: it is stored in the conversation
     * with the sender, counted unread, and handed to the message listeners.
     */
    public void receiveMessage(String sender, String senderNickname, TIMMessage msg) {
        // This stub throws when nobody is logged in. The real SDK has no such method, because its
        // messages arrive from the server.
        if (loginUser == null) {
            throw new IllegalStateException("not logged in");
        }
        getConversation(TIMConversationType.C2C, sender).receive(msg, sender, senderNickname);
        TIMFriendshipManager.getInstance().updateProfile(sender, senderNickname);
        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            listener.onNewMessages(msgs);
        }
    }

    /**
     * The same account logged in elsewhere: the session ends and the status listener is told.
     */
    public void forceOffline() {
        loginUser = null;
        if (userStatusListener != null) {
            userStatusListener.onForceOffline();
        }
    }

    /**
     * The user sig ran out: the session ends, the sig can't be reused, and the status listener is
     * told.
     */
    public void expireUserSig() {
        loginUser = null;
        savedUser = null;
        if (userStatusListener != null) {
            userStatusListener.onUserSigExpired();
        }
    }
}
