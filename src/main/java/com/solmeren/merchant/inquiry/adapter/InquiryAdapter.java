/*
 * Shows a list of inquiries in a RecyclerView, with one row per XBJData entry followed by a single
 * footer row. getItemCount and getItemViewType together place the footer at index items.size().
 * onCreateViewHolder inflates a row or footer layout per type. onBindViewHolder fills a row from
 * its entry, or for the footer shows either a loading view or a no-data text, chosen by the flag
 * set through setNoData. Tapping a row opens InquiryDetailActivity for that inquiry's id.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DateUtils;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.XBJData;
import com.solmeren.merchant.inquiry.InquiryDetailActivity;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class InquiryAdapter extends RecyclerView.Adapter<InquiryAdapter.ListBaseViewHolder> {
    /**
     * Keeps the reference passed to the constructor, so after the caller changes that list a
     * notify call is needed for the rows to follow.
     */
    List<XBJData> items;
    private Context context;
    boolean noData;


    public InquiryAdapter(Context context, List<XBJData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One slot is always added for the footer: three entries give 4 rows, and a null or empty
        // list still gives 1, so the footer is shown alone.
        return items != null && items.size() != 0 ? items.size() + 1 : 1;

    }

    @Override
    public int getItemViewType(int position) {
        // the position after the last item holds the footer
        if (items == null || position == items.size()) {
            // Any type other than 1 is inflated as the footer in onCreateViewHolder; with a null
            // list every position returns 2, matching the single row that getItemCount reports.
            return 2;
        } else {
            return 1;
        }
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
        // Rebinds every row, including the footer, so its visibility switch takes effect right
        // away.
        notifyDataSetChanged();
    }

    @Override
    public ListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_0074, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ListBaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Row positions map straight to list indices because the footer is the only extra row
            // and it comes last.
            XBJData item = items.get(position);
            holder.tvTitle.setText(item.getInquiry().getBrandName());
            holder.tvDate.setText(DateUtils.formatShortTime(item.getInquiry().getInquiryTime()));
            // Holders are recycled, so chips left from the previous entry must be removed first or
            // they would pile up; each part shows its getOeNo value when non-empty, else its file
            // name.
            holder.anll.removeAllViews();
            if (item.getParts() != null) {
                for (InquiryPart part : item.getParts()) {
                    holder.anll.addView(createPartView(part.getOeNo().length() > 0 ? part.getOeNo() : part.getFileName()));
                }
            }

            // States 2 and 3 each get their own label and every other state falls into the third,
            // while color and icon only tell state 2 apart from the rest.
            holder.tvState.setText(item.getInquiry().getState() == 2 ? "求购中" : item.getInquiry().getState() == 3 ? "已过期" : "已关闭");
            holder.tvState.setTextColor(context.getResources().getColor(item.getInquiry().getState() == 2 ? R.color.color_inquiry_adapter_0023 : R.color.color_inquiry_adapter_0046));
            holder.tvState.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(item.getInquiry().getState() == 2 ? R.mipmap.ic_inquiry_adapter_0054 : R.mipmap.ic_inquiry_adapter_0057), null, null, null);
            holder.tvCount.setText(item.getInquiry().getQuotations() > 0 ? item.getInquiry().getQuotations() + "个供应商报价" : "未报价");

            // The listener is replaced on every bind so a recycled row opens the inquiry it
            // currently shows, passed as the "id" extra.
            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, InquiryDetailActivity.class);
                    intent.putExtra("id", item.getInquiry().getId());
                    context.startActivity(intent);
                }
            });
        } else {
            FooterViewHodler footerHolder = (FooterViewHodler) viewHolder;
            footerHolder.flv.setVisibility(noData?View.GONE:View.VISIBLE);
            footerHolder.tvNodata.setVisibility(noData?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Builds one part chip for the wrapping layout: 24dp tall, 15dp above and 10dp to its right,
     * 8dp side padding, centered text on the bg_oval_gray_666 background.
     */
    private View createPartView(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(context, 24.0F));
        params.topMargin = DeviceUtils.dp2px(context, 15.0F);
        params.rightMargin = DeviceUtils.dp2px(context, 10.0F);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.bg_oval_gray_666);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DeviceUtils.dp2px(context, 8.0F), 0, DeviceUtils.dp2px(context, 8.0F), 0);
        return view;
    }

    static class ListBaseViewHolder extends RecyclerView.ViewHolder {

        public ListBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ItemViewHolder extends ListBaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.anll)
        AutoNewLineLayout anll;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends ListBaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
