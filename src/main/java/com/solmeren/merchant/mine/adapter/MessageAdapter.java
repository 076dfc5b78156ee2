/*
 * Lists Message entries with one footer row after them that shows either a loading view or a
 * no-data text. Item rows show the creation time reformatted through DateUtils, plus the title and
 * content. The footer state comes from loadComplete, which setLoadComplete changes before
 * redrawing every row.
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DateUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Message;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseViewHolder> {

    Context context;
    List<Message> messages;
    boolean loadComplete;

    public MessageAdapter(Context context, List<Message> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = ((ItemViewHolder) holder);
            // This branch runs only for positions below messages.size(), because the last position
            // is the footer.
            Message message = messages.get(position);
            viewHolder.tvDate.setText(DateUtils.reformatDate(message.getCreateTime(),"yyyy/MM/dd HH:mm:ss"));
            viewHolder.tvTitle.setText(message.getTitle());
            viewHolder.tvContent.setText(message.getContent());
        } else {
            FooterViewHodler viewHodler = ((FooterViewHodler) holder);
            viewHodler.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            // The no-data text shows whenever loading is complete, however many messages there
            // are, and it is never visible at the same time as the loading view.
            viewHodler.tvNodata.setVisibility(loadComplete ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is always one more than the list size because of the footer; a null list still
        // yields the footer alone.
        return messages != null ? messages.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index equal to the list size, and at 0 for a null list. For example,
        // 4 messages put the footer at position 4.
        return position == (messages != null ? messages.size() : 0) ? 2 : 1;
    }

    @NonNull
    @Override
    public MessageAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_message_adapter_0080, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }

    public void setLoadComplete(boolean complete) {
        this.loadComplete = complete;
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        /**
         * Its two views are bound by BaseViewHolder's constructor.
         */
        public FooterViewHodler(View itemView) {
            super(itemView);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here covers both subclasses, so their fields are set once the super
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
