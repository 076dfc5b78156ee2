// Stand-in for TUIKit's MessageInfo: one element of an IM message, as the chat screen shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    /**
     * Image and custom are 1 and 2 here, while TUIKit's MessageInfo gives them 0x20 and 0x80, so
     * compare message types with these constants, never with plain numbers.
     */
    public static final int MSG_TYPE_IMAGE = 1;
    public static final int MSG_TYPE_CUSTOM = 2;

    private final TIMMessage timMessage;
    private final Object element;
    private final int msgType;
    private final String extra;

    MessageInfo(TIMMessage timMessage, Object element, int msgType, String extra) {
        this.timMessage = timMessage;
        this.element = element;
        this.msgType = msgType;
        this.extra = extra;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    /**
     * The message element: a String (text), a java.io.File (image) or a TIMCustomElem.
     */
    public Object getElement() {
        return element;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * The text shown for the element: the text itself, or a placeholder for an image or custom
     * message.
     */
    public String getExtra() {
        return extra;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }
}
