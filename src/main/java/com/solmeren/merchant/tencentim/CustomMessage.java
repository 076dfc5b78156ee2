/*
 * Searches IM messages for a custom message whose JSON payload has type 3, calls consume with its
 * sender, and returns it. Only C2C messages are examined. Each one is converted into MessageInfo
 * items, and only custom-type items holding a TIMCustomElem are decoded into this class with Gson.
 * Payloads that fail to parse, or that decode to null, are logged and skipped. A null or empty
 * list, or no match, returns null.
 */
package com.solmeren.merchant.tencentim;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

public class CustomMessage {
    private static final String TAG = "d";
    /**
     * 定义消息类型
     */
    int type = 1;

    /**
     * 从C2C消息中解析出第一条type为3的自定义消息
     */
    public static CustomMessage parseFromMessages(List<TIMMessage> messages) {
        if (messages == null || messages.size() == 0) {
            return null;
        }

        for (TIMMessage message : messages) {
            if (message.getConversation().getType() != TIMConversationType.C2C) {
                continue;
            }

            List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(message, false);
            for (MessageInfo info : infos) {

                if (info.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM || !(info.getElement() instanceof TIMCustomElem)) {
                    //不是自定义消息则跳过
                    continue;
                }
                TIMCustomElem e = (TIMCustomElem) info.getElement();
                CustomMessage customMessage = null;
                try {
                    // The payload bytes are decoded with the platform default charset before being
                    // parsed.
                    customMessage = new Gson().fromJson(new String(e.getData()), CustomMessage.class);
                } catch (Exception ex) {
                    Log.e(TAG, "invalid json: " + new String(e.getData()) + " " + ex.getMessage());
                }

                if (customMessage == null) {
                    Log.e(TAG, "No Custom Data: " + new String(e.getData()));
                    continue;
                }

                if (customMessage.type != 3) {
                    continue;
                }

                // consume runs only on the matching message, just before it is returned, so later
                // messages in the list are not examined.
                customMessage.consume(info.getFromUser());
                return customMessage;
            }
        }
        return null;
    }

    public void consume(String user) {
    }

}
