/*
 * Shows one inquiry in detail: a header at position 0 with the inquiry's fields and part chips,
 * followed by one row per supplier quotation. setDetail stores the InquiryDetail and rebinds all
 * rows. getItemCount, getItemViewType and onCreateViewHolder agree that position 0 is the header
 * and that every later position shows the quotation at that position minus one. Each quotation row
 * lists its quoted parts as QuotationPartView children and has a contact image that opens a
 * ChatActivity with customer service. Nothing is shown until setDetail receives a non-null detail.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Inquiry;
import com.solmeren.merchant.entity.InquiryDetail;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.Quotation;
import com.solmeren.merchant.entity.QuotationPart;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.widget.QuotationPartView;

public class InquiryDetailAdapter extends RecyclerView.Adapter<InquiryDetailAdapter.DetailBaseViewHolder> {


    Context context;
    /**
     * Null until setDetail is called; every bind reads from it, and the count of 0 keeps binds
     * from running while it is null.
     */
    InquiryDetail detail;
    LayoutInflater inflater;

    public InquiryDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setDetail(InquiryDetail detail) {
        this.detail = detail;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null detail gives 0 rows, a null quotation list gives only the header, and for example
        // 3 quotations give 4 rows.
        return detail == null ? 0 : detail.getQuotations() == null ? 1 : detail.getQuotations().size() + 1;
    }

    @Override

    public DetailBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is returned only for position 0, so every other position gets a quotation row
        // layout.
        if (viewType == 0) {
            return new HeadViewHolder(inflater.inflate(R.layout.layout_inquiry_detail_adapter_0075, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.layout_inquiry_detail_adapter_0076, parent, false));
        }
    }

    @Override
    public void onBindViewHolder
            (DetailBaseViewHolder
                     viewHolder, int position) {
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder head = (HeadViewHolder) viewHolder;
            // The Inquiry sits one level down inside detail.getInquiry(), and either level can be
            // null.
            Inquiry inquiry = detail.getInquiry() == null ? null : detail.getInquiry().getInquiry();
            if (inquiry != null) {
                head.tvTitle.setText(inquiry.getBrandName());
                head.tvSn.setText(inquiry.getSn());
                head.tvDate.setText(inquiry.getInquiryTime());
                head.tvName.setText(inquiry.getReceiver());
                head.tvAddr.setText(inquiry.getShowCitiy());
                head.tvMemo.setText(inquiry.getMemo());
                // The label keeps the default color and the value is wrapped in a #333333 font
                // tag; a null value would be concatenated as the text "null".
                head.tvPinzhi.setText(Html.fromHtml("品质要求：<font color='#333333'>" + inquiry.getCategories() + "</font>"));
                head.tvInvoice.setText(Html.fromHtml("发票要求：<font color='#333333'>" + inquiry.getInvoice() + "</font>"));
            } else {
                head.tvTitle.setText("");
                head.tvSn.setText("");
                head.tvDate.setText("");
                head.tvName.setText("");
                head.tvAddr.setText("");
                head.tvMemo.setText("");
                head.tvPinzhi.setText("品质要求：");
                head.tvInvoice.setText("发票要求：");
            }
            // Old chips are cleared before adding because the header view is reused across binds;
            // parts are read from detail.getInquiry() even when its nested inquiry is null.
            head.anll.removeAllViews();
            if (detail.getInquiry() != null && detail.getInquiry().getParts() != null) {
                for (InquiryPart part : detail.getInquiry().getParts()) {
                    head.anll.addView(createPartView(part.getOeNo().length() > 0 ? part.getOeNo() : part.getFileName()));
                }
            }
            head.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Visibility is flipped first, and the label and icon below then read the new
                    // state, so each tap moves between shown and hidden and both stay in step.
                    head.llDetailContainer.setVisibility(head.llDetailContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    head.tvDetail.setText(head.llDetailContainer.getVisibility() == View.VISIBLE ? "隐藏详情" : "展开详情");
                    head.tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(head.llDetailContainer.getVisibility() == View.VISIBLE ? R.mipmap.ic_inquiry_detail_adapter_001a : R.mipmap.ic_inquiry_detail_adapter_0013), null);
                }
            });
        } else {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Position 1 maps to the first quotation because the header takes position 0.
            Quotation quotation = detail.getQuotations().get(position - 1);
            Inquiry inquiry = detail.getInquiry() == null ? null : detail.getInquiry().getInquiry();
            holder.tvName.setText(quotation.getQuoterCompanyName());
            // The left icon is fixed; the right icon appears only for an expired quotation.
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_inquiry_detail_adapter_0030), null, quotation.isExpiry() ? context.getResources().getDrawable(R.mipmap.ic_inquiry_detail_adapter_0090) : null, null);
            holder.tvDes.setText(quotation.getQuoterCity() + " | " + quotation.getQuoteTime());
            // The memo line is hidden when empty so no blank line takes up space.
            holder.tvDes2.setVisibility(StringUtils.isEmpty(quotation.getMemo()) ? View.GONE : View.VISIBLE);
            holder.tvDes2.setText(quotation.getMemo());
            // Existing part views are removed first, because a recycled row would otherwise keep
            // the previous quotation's parts.
            holder.llContainer.removeAllViews();
            if (quotation.getQuotations() != null) {
                for (QuotationPart part : quotation.getQuotations()){
                    // Both flags are written onto each part before it goes to QuotationPartView:
                    // the expiry flag copies the quotation's, and needInvoice is true only when
                    // there is an inquiry with an invoice id above 0.
                    part.isExpriy = quotation.isExpiry();
                    part.needInvoice = inquiry != null && inquiry.getInvoiceId()>0;
                    holder.llContainer.addView(new QuotationPartView(context, part));
                }
            }
            holder.ivContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    ChatInfo info = new ChatInfo();
                    // Opens a chat with a fixed customer-service account whose id depends on
                    // ApiConfig.debugMode, whichever quotation was tapped.
                    info.setId(ApiConfig.debugMode ? "Dmh0EGg2W0W" : "tzaTwsBDL4A");
                    info.setChatName("官方客服");
                    intent.putExtra("chatInfo", info);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Same chip as in the inquiry list, except that the 15dp gap sits below the chip rather than
     * above it.
     */
    private View createPartView(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(context, 24.0F));
        params.bottomMargin = DeviceUtils.dp2px(context, 15.0F);
        params.rightMargin = DeviceUtils.dp2px(context, 10.0F);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.bg_oval_gray_666);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DeviceUtils.dp2px(context, 8.0F), 0, DeviceUtils.dp2px(context, 8.0F), 0);
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Binds the annotated fields of the concrete subclass once in this shared constructor, so
     * neither holder binds on its own.
     */
    static class DetailBaseViewHolder extends RecyclerView.ViewHolder {

        public DetailBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    static class ItemViewHolder extends DetailBaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_contact)
        ImageView ivContact;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_des2)
        TextView tvDes2;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class HeadViewHolder extends DetailBaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.anll)
        AutoNewLineLayout anll;
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_memo)
        TextView tvMemo;
        @BindView(R.id.ll_detail_container)
        LinearLayout llDetailContainer;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;
        @BindView(R.id.tv_pinzhi)
        TextView tvPinzhi;
        @BindView(R.id.tv_invoice)
        TextView tvInvoice;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public HeadViewHolder(View view) {
            super(view);
        }
    }
}
