// Stand-in for TUIKit's ConversationListAdapter: shows the conversations, and the app's own IM contacts, as rows built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    private final List<ConversationInfo> items = new ArrayList<>();
    private final Map<String, CompanyImInfo> companyImInfos = new HashMap<>();
    private ConversationProvider provider;
    private final List<CompanyImInfo> contacts = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Shows the given contacts first, each as an empty conversation unless one with that user
     * exists, then the provider's conversations. A contact's name and company label its row.
     */
    public void setDataProvider(ConversationProvider provider, List<CompanyImInfo> infos) {
        this.provider = provider;
        provider.attach(this);
        contacts.clear();
        contacts.addAll(infos);
        companyImInfos.clear();
        for (CompanyImInfo info : infos) {
            companyImInfos.put(info.usr, info);
        }
        refresh();
    }

    /** Rebuilds the rows from the provider's current list. */
    void refresh() {
        items.clear();
        List<String> ids = new ArrayList<>();
        for (ConversationInfo conversation : provider.getDataSource()) {
            ids.add(conversation.getId());
        }
        for (CompanyImInfo info : contacts) {
            if (!ids.contains(info.usr)) {
                items.add(new ConversationInfo(info.usr, info.name, 0, ""));
            }
        }
        items.addAll(provider.getDataSource());
        notifyDataSetChanged();
    }

    /**
     * Updates the online state of known contacts and adds the unknown ones.
     */
    public void setCompanyImInfos(List<CompanyImInfo> infos) {
        for (CompanyImInfo info : infos) {
            CompanyImInfo known = companyImInfos.get(info.usr);
            if (known != null) {
                known.onLine = info.onLine;
            } else {
                companyImInfos.put(info.usr, info);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ConversationInfo conversation = items.get(position);
        CompanyImInfo info = companyImInfos.get(conversation.getId());
        String title = info != null && info.name != null ? info.name : conversation.getTitle();
        if (info != null) {
            title += info.onLine ? " (在线)" : " (离线)";
        }
        holder.title.setText(title);
        holder.company.setText(info != null && info.companyName != null ? info.companyName : "");
        holder.lastMessage.setText(conversation.getUnRead() > 0
                ? "[" + conversation.getUnRead() + "] " + conversation.getLastMessage() : conversation.getLastMessage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition(), conversation);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView company;
        final TextView lastMessage;

        ViewHolder(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            company = new TextView(row.getContext());
            lastMessage = new TextView(row.getContext());
            row.addView(title);
            row.addView(company);
            row.addView(lastMessage);
        }
    }
}
