// Stand-in for TUIKit's InputLayoutUI: the chat's input bar (text box, image and send buttons), built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayoutUI extends LinearLayout {
    /**
     * The host screen, which checks permissions, picks images and saves them.
     */
    public PermissionListener listener;
    private final ChatLayout chatLayout;
    private final EditText input;

    public InputLayoutUI(Context context, ChatLayout chatLayout) {
        super(context);
        this.chatLayout = chatLayout;
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        Button image = new Button(context);
        image.setText("图片");
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album needs storage; the host asks for it, then opens its picker.
                if (listener != null) {
                    listener.check(0);
                    listener.choose();
                }
            }
        });
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    InputLayoutUI.this.chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text));
                    input.setText("");
                }
            }
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(image);
        addView(send);
    }

    public void sendImage(String path) {
        chatLayout.sendMessage(MessageInfoUtil.buildImageMessage(path));
    }

    public interface PermissionListener {
        /**
         * 0 storage, 1 camera and storage, 2 recording and storage.
         */
        void check(int type);

        void choose();

        void save(String path);
    }
}
