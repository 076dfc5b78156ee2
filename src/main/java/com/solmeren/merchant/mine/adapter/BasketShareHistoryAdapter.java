/*
 * Shows a list of shared basket records followed by one footer row. Each record row displays the
 * brand and the VIN/car model of its first part, one chip per part number and the share time, and
 * tapping it opens BasketShareDetailActivity with that record's parts. The footer always takes the
 * last position and shows either the loading view or a no-data message, switched through
 * setNoData. getItemCount, getItemViewType and onBindViewHolder all depend on positions 0 to
 * size-1 mapping straight to list indexes.
 */
package com.solmeren.merchant.mine.adapter;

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

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.entity.BasketShareHistory;
import com.solmeren.merchant.mine.BasketShareDetailActivity;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.io.Serializable;
import java.util.List;

public class BasketShareHistoryAdapter extends RecyclerView.Adapter<BasketShareHistoryAdapter.BaseViewHolder> {

    /**
     * Used to inflate rows, build part chips, pass margin values through DeviceUtils.dp2px and
     * start the detail activity.
     */
    Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up once the adapter is
     * notified.
     */
    List<BasketShareHistory> items;
    /**
     * Chooses which footer child is visible: true shows the no-data text, false the loading view.
     */
    boolean noData;

    public BasketShareHistoryAdapter(Context context, List<BasketShareHistory> items) {
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Rebinds every row, not only the footer, because notifyDataSetChanged is used.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 items give a count of 4 (items at 0 to 2, footer at 3),
        // and an empty or null list still yields the lone footer.
        if (items == null || items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with a null list the count is 1, so the single
        // position is a footer and onBindViewHolder never indexes into null.
        if (items == null || position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a record row; every other type gets the footer layout.
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_basket_share_history_adapter_0066, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) baseViewHolder;
            final BasketShareHistory history = items.get(position);
            // Chips left over from a recycled row are removed first, otherwise they would pile up
            // across binds.
            vh.anll.removeAllViews();
            List<BasketPart> parts = history.getParts();
            // With no parts only the bare labels are shown, the chip area stays empty and the
            // click handler below does nothing.
            if (parts == null || parts.size() <= 0) {
                vh.tvBrand.setText("品牌：");
                vh.tvCarmodel.setText("车型：");
            } else {
                BasketPart first = parts.get(0);
                vh.tvBrand.setText("品牌：" + first.getBrandName());
                // Joins VIN and car model with a slash only when both are present: "V1" and "M2"
                // give "V1/M2", only a model gives "M2", and neither gives an empty string, which
                // hides the line.
                StringBuffer temp = new StringBuffer();
                if (!StringUtils.isEmpty(first.getVin())) {
                    temp.append(first.getVin());
                }
                if (!StringUtils.isEmpty(first.getCarModel())) {
                    if (temp.length() > 0) {
                        temp.append("/");
                    }
                    temp.append(first.getCarModel());
                }
                vh.tvCarmodel.setText("车型：" + temp.toString());
                vh.tvCarmodel.setVisibility(temp.length() > 0 ? View.VISIBLE : View.GONE);

                // One chip per part in list order, including parts after the first whose brand is
                // not shown.
                for (BasketPart part : parts) {
                    vh.anll.addView(createPartView(part.getOeNo()));
                }


            }
            vh.tvDate.setText("分享时间：" + history.getCreateTime());

            // The listener is replaced on every bind, so a recycled row always opens the record it
            // currently shows.
            vh.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parts != null && parts.size() > 0) {
                        Intent intent = new Intent(context, BasketShareDetailActivity.class);
                        intent.putExtra("createTime", history.getCreateTime());
                        // The list is passed as a Serializable extra, which needs the runtime list
                        // and its BasketPart elements to be serializable.
                        intent.putExtra("parts", (Serializable) parts);
                        context.startActivity(intent);
                    }
                }
            });

            // The cast relies on the root being the item view placed directly in the RecyclerView;
            // only the first row gets a top margin of 10, and resetting others to 0 matters
            // because holders are reused.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) vh.llRoot.getLayoutParams();
            params.topMargin = DeviceUtils.dp2px(context, position == 0 ? 10.0F : 0.0F);
            vh.llRoot.setLayoutParams(params);
        } else {
            FooterViewHodler vh = (FooterViewHodler) baseViewHolder;
            vh.flv.setVisibility(noData ? View.GONE : View.VISIBLE);
            vh.tvNodata.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds one part-number chip: a centered TextView of wrapping width and height 24, with top
     * and left margins of 10 and side padding of 8, all passed through DeviceUtils.dp2px, on the
     * gray oval background.
     */
    private View createPartView(String oeNo) {
        TextView tv = new TextView(context);
        tv.setText(oeNo);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(context, 24.0F));
        params.topMargin = DeviceUtils.dp2px(context, 10.0F);
        params.leftMargin = DeviceUtils.dp2px(context, 10.0F);
        tv.setLayoutParams(params);
        tv.setBackgroundResource(R.drawable.bg_oval_gray_666);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(DeviceUtils.dp2px(context, 8.0F), 0, DeviceUtils.dp2px(context, 8.0F), 0);
        return tv;
    }

    /**
     * ButterKnife.bind looks up the binding by the runtime class, so this one call fills the
     * annotated fields of whichever subclass is being built.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Record row holder; its fields are already set by the BaseViewHolder constructor when this
     * constructor body runs.
     */
    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_carmodel)
        TextView tvCarmodel;
        @BindView(R.id.anll)
        AutoNewLineLayout anll;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder whose two views onBindViewHolder always sets to opposite visibility.
     */
    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
