// Stand-in for TUIKit's ConversationListLayout: a list view of conversations; the app uses its click listener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListLayout extends RecyclerView {

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
