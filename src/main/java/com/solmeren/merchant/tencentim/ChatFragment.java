/*
 * Shows a TUIKit ChatLayout for the ChatInfo passed in its arguments under "chatInfo". Each
 * onResume reads that argument again and, when it is present, sets the layout up from scratch.
 * Setup hands the hosting ChatActivity to the input layout as its permission listener, hides the
 * title bar, wires the long-press menu and attaches the custom message draw listener. onPause
 * stops audio playback, and onDestroy exits the chat only if the layout was ever built.
 */
package com.solmeren.merchant.tencentim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.solmeren.merchant.R;

public class ChatFragment extends BaseFragment {
    private View rootView;

    private TitleBarLayout titleBar;
    public ChatLayout chatLayout;
    private ChatInfo chatInfo;

    private void initView() {
        chatLayout = (ChatLayout) rootView.findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        // The cast requires the host to be a ChatActivity; any other activity throws
        // ClassCastException here.
        chatLayout.getInputLayout().listener = (ChatActivity) getActivity();

        titleBar = chatLayout.getTitleBar();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The right-click listener is installed only for one-to-one conversations.
        if (chatInfo.getType() == TIMConversationType.C2C) {
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        titleBar.setVisibility(View.GONE); //全局隐藏标题栏

        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatLayout stays null if onResume never ran or found no ChatInfo, so the check avoids a
        // NullPointerException.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stopPlay();

    }

    @Override
    public void onResume() {
        super.onResume();
        // getArguments must be non-null here, which ChatActivity ensures by passing its intent
        // bundle before the commit.
        chatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");

        if (chatInfo == null) {
            return;
        }

        initView();
        ChatMessageDecorator mDecorator = new ChatMessageDecorator(getActivity());
        mDecorator.attachCustomDrawListener(chatLayout);
    }
}
