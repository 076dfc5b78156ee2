// Stand-in for TUIKit's ConversationProvider: the loaded conversation list, kept up to date by ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationProvider {
    private List<ConversationInfo> dataSource;
    private ConversationListAdapter adapter;

    public ConversationProvider(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    /** The adapter that shows this list hears of each change. */
    void attach(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    void setDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
