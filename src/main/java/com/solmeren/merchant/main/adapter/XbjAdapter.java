/*
 * Shows inquiry records in a RecyclerView, each row with the inquirer, time, city, brand icon,
 * quotation status and part-number tags, followed by one footer row for loading state. Row taps
 * open QuotationDetailActivity only when AppState.b2bStoreOpened is set and no other user is
 * quoting; otherwise a toast is shown or nothing happens. setLoadComplete flips the footer between
 * its loading view and its no-data text.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DateUtils;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.XBJData;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.quotation.QuotationDetailActivity;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class XbjAdapter extends RecyclerView.Adapter<XbjAdapter.XbjBaseViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied; its size plus one is the row count.
     */
    List<XBJData> items;
    boolean loadComplete;


    public XbjAdapter(Context context, List<XBJData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 5 items the count is 6 and position 5 is type
        // 2; an empty or null list leaves the footer alone at position 0.
        if (position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyDataSetChanged();
    }

    @Override
    public XbjBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_xbj_adapter_006b, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(XbjBaseViewHolder baseHolder, int position) {
        if (baseHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) baseHolder;
            XBJData data = items.get(position);

            holder.tvCompanyName.setText(data.getInquiry().getInquiryer());
            holder.tvDate.setText(DateUtils.formatShortTime(data.getInquiry().getInquiryTime()));
            holder.tvLocation.setText(data.getInquiry().getShowCitiy());

            ImageManager.getInstance().display(CatalogRepository.getInstance().getBrandIcon(data.getInquiry().getBrandCode()),
                    holder.ivBrand, R.mipmap.ic_hot_image_fragment_0089);

            // State 2 shows the quote time reformatted as year/month/day hours:minutes in one
            // fixed color. Every other state uses a second color: state 1 names the quoter unless
            // that is the logged-in user, and any other state shows a waiting text.
            if (data.getInquiry().getQuotationState() == 2) {
                holder.tvTip.setText("报价时间：" + DateUtils.reformatDate(data.getInquiry().getQuoteTime(), "yyyy/MM/dd HH:mm"));
                holder.tvTip.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.tvTip.setTextColor(Color.parseColor("#FF932D"));
                if (data.getInquiry().getQuotationState() == 1) {
                    // ApiConfig.userId is the receiver of equals, so it must be non-null before
                    // rows bind.
                    if (ApiConfig.userId.equals(data.getInquiry().getQuoterId())) {
                        holder.tvTip.setText("正在报价");
                    } else {
                        holder.tvTip.setText("(" + data.getInquiry().getQuoterName() + ")正在报价");
                    }
                } else {
                    holder.tvTip.setText("等待报价");
                }
            }

            // Clearing first is needed because holders are recycled; without it, the tags of the
            // row shown before would stay ahead of this row's tags.
            holder.anll.removeAllViews();
            if (data.getParts() != null) {
                for (InquiryPart part : data.getParts()) {
                    holder.anll.addView(createPartTag(part.getOeNo()));
                }
            }


            // The listener reads the quotation state at tap time, not bind time, from the same
            // data object captured here.
            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppState.b2bStoreOpened) {
                        int quotationState = data.getInquiry().getQuotationState();

                        // When another user holds the quote, the tap is ignored; the quoter
                        // themself, or any state other than 1, goes on to the detail screen.
                        if (quotationState == 1 && !ApiConfig.userId.equals(data.getInquiry().getQuoterId())) {
                            //已经有人报价中
                        } else {
                            Intent intent = new Intent(context, QuotationDetailActivity.class);
                            // The id is sent as a string extra, and lock is true for every state
                            // except 2, the state that shows a quote time.
                            intent.putExtra("id", data.getInquiry().getId() + "");
                            intent.putExtra("lock", quotationState == 2 ? false : true);
                            context.startActivity(intent);
                        }

                    } else {
                        ToastUtils.show("请至web端开通B2B云店后使用此功能");
                    }
                }
            });

        } else {
            FooterViewHodler hodler = (FooterViewHodler) baseHolder;

            // loadComplete decides which footer view is visible; the other is always GONE.
            hodler.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            hodler.tvNodata.setVisibility(loadComplete ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Builds one part-number tag: wrap-content width, 24dp high, 10dp top and right margins, 8dp
     * side padding, and centered text on the bg_oval_gray_666 drawable.
     */
    private View createPartTag(String oeNo) {
        TextView tv_tag = new TextView(context);
        tv_tag.setText(oeNo);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(context, 24));
        params.topMargin = DeviceUtils.dp2px(context, 10);
        params.rightMargin = DeviceUtils.dp2px(context, 10);

        tv_tag.setLayoutParams(params);

        tv_tag.setBackgroundResource(R.drawable.bg_oval_gray_666);
        tv_tag.setGravity(Gravity.CENTER);
        tv_tag.setPadding(DeviceUtils.dp2px(context, 8), 0, DeviceUtils.dp2px(context, 8), 0);

        return tv_tag;
    }

    static class XbjBaseViewHolder extends RecyclerView.ViewHolder {

        public XbjBaseViewHolder(View view) {
            super(view);
            // Binding here with this as the target fills the fields of ItemViewHolder or
            // FooterViewHodler, since ButterKnife picks the binding by runtime class.
            ButterKnife.bind(this, view);
        }
    }

    static class ItemViewHolder extends XbjBaseViewHolder {

        @BindView(R.id.iv_brand)
        ImageView ivBrand;

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_location)
        TextView tvLocation;

        @BindView(R.id.tv_tip)
        TextView tvTip;

        @BindView(R.id.anll)
        AutoNewLineLayout anll;

        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends XbjBaseViewHolder {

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
