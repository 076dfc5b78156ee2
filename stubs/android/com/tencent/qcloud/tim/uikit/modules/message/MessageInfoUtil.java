// Stand-in for TUIKit's MessageInfoUtil: builds the messages that the chat screen sends and splits a message into MessageInfos.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return build(text);
    }

    public static MessageInfo buildImageMessage(String path) {
        return build(new File(path));
    }

    /**
     * A custom message carrying the app's own data, such as a JSON text.
     */
    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes());
        return build(elem);
    }

    private static MessageInfo build(Object element) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(element);
        return toMessageInfo(msg, element);
    }

    /**
     * One MessageInfo for each element of the message, in order.
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        // isGroup is never read here, while TUIKit's version marks each MessageInfo it builds as a
        // group message or not.
        List<MessageInfo> infos = new ArrayList<>();
        for (Object element : msg.getElements()) {
            infos.add(toMessageInfo(msg, element));
        }
        return infos;
    }

    private static MessageInfo toMessageInfo(TIMMessage msg, Object element) {
        if (element instanceof TIMCustomElem) {
            return new MessageInfo(msg, element, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
        }
        if (element instanceof File) {
            return new MessageInfo(msg, element, MessageInfo.MSG_TYPE_IMAGE, "[图片]");
        }
        return new MessageInfo(msg, element, MessageInfo.MSG_TYPE_TEXT, String.valueOf(element));
    }
}
