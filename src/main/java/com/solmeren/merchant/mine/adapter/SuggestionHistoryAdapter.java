/*
 * Lists FeedBack entries followed by one footer row that shows either a loading view or a no-data
 * text. Binding an item hides the description, title or reply block when its text is empty and
 * otherwise fills it in. It then rebuilds the picture container with one bordered 80dp ImageView
 * per picture URL, made by createPicView. The footer reflects loadComplete, which setLoadComplete
 * sets before redrawing all rows, and both holder types get their views bound in the shared
 * BaseViewHolder constructor.
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.FeedBack;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class SuggestionHistoryAdapter extends RecyclerView.Adapter<SuggestionHistoryAdapter.BaseViewHolder> {

    Context context;
    List<FeedBack> feedbacks;
    /**
     * Read only when the footer is bound; changed through setLoadComplete.
     */
    boolean loadComplete;

    public SuggestionHistoryAdapter(Context context, List<FeedBack> feedbacks) {
        this.context = context;
        this.feedbacks = feedbacks;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHistoryAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = ((ItemViewHolder) holder);
            FeedBack feedBack = feedbacks.get(position);
            // The creation time is shown as given, with no reformatting.
            viewHolder.tvDate.setText(feedBack.getCreateTime());
            // Each optional text is explicitly hidden or shown, because a recycled row keeps
            // whatever visibility the previous item left.
            if (StringUtils.isEmpty(feedBack.getContent())) {
                viewHolder.tvDes.setVisibility(View.GONE);
            } else {
                viewHolder.tvDes.setVisibility(View.VISIBLE);
                viewHolder.tvDes.setText(feedBack.getContent());
            }

            if (StringUtils.isEmpty(feedBack.getTitle())) {
                viewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText(feedBack.getTitle());
            }

            // An empty reply hides both the divider and the reply block, so no line is left above
            // missing content.
            if (StringUtils.isEmpty(feedBack.getReply())) {
                viewHolder.vLine.setVisibility(View.GONE);
                viewHolder.llReplay.setVisibility(View.GONE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
                viewHolder.llReplay.setVisibility(View.VISIBLE);
                viewHolder.tvReplay.setText(feedBack.getReply());
            }


            // Pictures from the previous item are cleared first; otherwise a recycled row would
            // add new images to its old ones.
            viewHolder.anll.removeAllViews();
            if (feedBack.getPics().size() > 0) {
                for (String pic : feedBack.getPics()) {
                    viewHolder.anll.addView(createPicView(pic));
                }
            }
        } else {
            FooterViewHodler viewHodler = ((FooterViewHodler) holder);
            viewHodler.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            viewHodler.tvNodata.setVisibility(loadComplete ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The feedback count plus one for the footer; a null list gives only the footer.
        return feedbacks != null ? feedbacks.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer index equals the list size. For example, 3 feedbacks put it at position 3,
        // and a null list puts it at 0.
        return position == (feedbacks != null ? feedbacks.size() : 0) ? 2 : 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_suggestion_history_adapter_009b, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }

    /**
     * Builds a square ImageView for the wrapping picture container: 80dp per side, 10dp right and
     * bottom margins, and 1dp padding inside a gray border background. The URL is loaded through
     * ImageManager along with a mipmap resource.
     */
    private View createPicView(String picUrl) {
        ImageView iv = new ImageView(context);
        // Sizes are given in dp and converted to pixels with dp2px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DeviceUtils.dp2px(context, 80.0F), DeviceUtils.dp2px(context, 80.0F));
        lp.bottomMargin = DeviceUtils.dp2px(context, 10.0F);
        lp.rightMargin = DeviceUtils.dp2px(context, 10.0F);
        ImageManager.getInstance().display(picUrl, iv, R.mipmap.ic_hot_image_fragment_0089);
        iv.setBackgroundResource(R.drawable.bg_gray_border);
        iv.setPadding(DeviceUtils.dp2px(context, 1.0F), DeviceUtils.dp2px(context, 1.0F), DeviceUtils.dp2px(context, 1.0F), DeviceUtils.dp2px(context, 1.0F));
        iv.setLayoutParams(lp);
        return iv;
    }

    public void setLoadComplete(boolean complete) {
        this.loadComplete = complete;
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.anll)
        AutoNewLineLayout anll;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_replay)
        TextView tvReplay;
        @BindView(R.id.ll_replay)
        LinearLayout llReplay;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View itemView) {
            super(itemView);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding for both subclasses happens here, so their constructors only call super.
            ButterKnife.bind(this, itemView);
        }
    }
}
