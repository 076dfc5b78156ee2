// Stand-in for TUIKit's MessageLayout: the chat's message list, one row per message element, built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 is the list's header, so the message at index i sits at position i + 1.
 */
public class MessageLayout extends ScrollView {
    private final ChatLayout chatLayout;
    private final LinearLayout rows;
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context, ChatLayout chatLayout) {
        super(context);
        this.chatLayout = chatLayout;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Custom messages are drawn by this listener; the shown messages are drawn again with it.
     */
    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        setMessages(new ArrayList<>(messages));
    }

    /**
     * Every call clears the list and builds all rows at once inside a ScrollView, where TUIKit's
     * MessageLayout is a RecyclerView whose adapter binds rows only as they scroll into view.
     */
    public void setMessages(List<MessageInfo> infos) {
        messages.clear();
        messages.addAll(infos);
        rows.removeAllViews();
        rows.addView(new View(getContext()));
        for (int i = 0; i < messages.size(); i++) {
            rows.addView(buildRow(i + 1, messages.get(i)));
        }
    }

    private View buildRow(final int position, final MessageInfo info) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        TextView icon = new TextView(getContext());
        icon.setText(info.getFromUser());
        icon.setPadding(8, 0, 8, 0);
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(view, position, info);
                }
            }
        });
        View content;
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && onCustomMessageDrawListener != null) {
            CustomMessageView custom = new CustomMessageView(getContext());
            onCustomMessageDrawListener.onDraw(custom, info);
            content = custom;
        } else if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(BitmapFactory.decodeFile(((File) info.getElement()).getPath()));
            image.setContentDescription(info.getExtra());
            content = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(info.getExtra());
            content = text;
        }
        content.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(view, position, info);
                }
                return true;
            }
        });
        if (info.isSelf()) {
            row.addView(content);
            row.addView(icon);
        } else {
            row.addView(icon);
            row.addView(content);
        }
        return row;
    }

    /**
     * The menu of the message at the given index: an image can be saved through the input
     * layout's listener.
     */
    public void showItemPopMenu(int index, final MessageInfo info, View view) {
        if (index < 0 || index >= messages.size() || info.getMsgType() != MessageInfo.MSG_TYPE_IMAGE) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("保存");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (chatLayout.getInputLayout().listener != null) {
                    chatLayout.getInputLayout().listener.save(((File) info.getElement()).getPath());
                }
                return true;
            }
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private static class CustomMessageView extends FrameLayout implements ICustomMessageViewGroup {
        CustomMessageView(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }
}
