// Stand-in for TUIKit's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/**
 * Immutable, with the last message as text; TUIKit's ConversationInfo uses setters and holds a
 * MessageInfo.
 */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final int unRead;
    private final String lastMessage;

    public ConversationInfo(String id, String title, int unRead, String lastMessage) {
        this.id = id;
        this.title = title;
        this.unRead = unRead;
        this.lastMessage = lastMessage;
    }

    /**
     * The peer's user id.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnRead() {
        return unRead;
    }

    public String getLastMessage() {
        return lastMessage;
    }
}
