// Stand-in for TUIKit's ChatInfo: whom a chat is with, handed to the chat screen as an Intent extra.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    /**
     * Always C2C in this stub, as nothing sets it; TUIKit's ChatInfo has setType.
     */
    private TIMConversationType type = TIMConversationType.C2C;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public TIMConversationType getType() {
        return type;
    }
}
