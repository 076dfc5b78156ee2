/*
 * Installs a custom-message draw listener on a chat layout's message list; the message layout
 * calls its onDraw when it renders a custom message. ChatFragment creates one on every onResume
 * and attaches it after the layout is built. The constructor keeps nothing from the context.
 */
package com.solmeren.merchant.tencentim;

import android.content.Context;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatMessageDecorator {

    public ChatMessageDecorator(Context context) {
    }


    public void attachCustomDrawListener(ChatLayout layout) {
        layout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDrawListener());
        layout.getInputLayout();

    }

    public class CustomMessageDrawListener implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            // 自定义消息渲染时会回调此接口
            if (info.getElement() instanceof TIMCustomElem) {
            }

        }
    }


}
