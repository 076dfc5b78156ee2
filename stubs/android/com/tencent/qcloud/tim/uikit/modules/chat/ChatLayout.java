// Stand-in for TUIKit's ChatLayout: a chat with one peer (title bar, message list, input bar), built in code over the in-memory IM.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private TitleBarLayout titleBar;
    private MessageLayout messageLayout;
    private InputLayoutUI inputLayout;
    private ChatInfo chatInfo;

    /** Messages from the peer of the open chat are shown at once and count as read. */
    private final TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                if (chatInfo != null && msg.getConversation().getPeer().equals(chatInfo.getId())) {
                    refresh();
                    break;
                }
            }
            return false;
        }
    };

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the title bar, the message list and the input bar, once.
     */
    public void initDefault() {
        if (titleBar != null) {
            return;
        }
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(getContext());
        messageLayout = new MessageLayout(getContext(), this);
        inputLayout = new InputLayoutUI(getContext(), this);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Opens the chat: its messages are shown and marked read, and new ones from the peer follow.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        TIMManager.getInstance().addMessageListener(messageListener);
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayoutUI getInputLayout() {
        return inputLayout;
    }

    public void sendMessage(MessageInfo info) {
        TIMConversation conversation = conversation();
        if (conversation == null) {
            ToastUtil.toastLongMessage("发送失败: not logged in");
            return;
        }
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastLongMessage("发送失败: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                refresh();
            }
        });
    }

    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(messageListener);
        chatInfo = null;
    }

    private TIMConversation conversation() {
        return chatInfo == null ? null : TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    /**
     * Each refresh marks the conversation read and redraws every stored message, where TUIKit
     * loads the history page by page.
     */
    private void refresh() {
        TIMConversation conversation = conversation();
        if (conversation == null) {
            return;
        }
        conversation.setReadMessage();
        List<MessageInfo> infos = new ArrayList<>();
        for (TIMMessage msg : conversation.getMessages()) {
            infos.addAll(MessageInfoUtil.TIMMessage2MessageInfo(msg, false));
        }
        messageLayout.setMessages(infos);
        ConversationManagerKit.getInstance().loadConversation(null);
    }
}
