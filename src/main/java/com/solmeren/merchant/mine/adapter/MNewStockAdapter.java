/*
 * Shows new stock entries as rows followed by one footer. Each row is a fresh MNewStockView built
 * from the entry, the SwipeRecyclerView and the action listener, placed inside the row's root
 * layout. Positions 0 to size-1 map directly to items, and the last position is the footer, whose
 * views setNoData switches.
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.MNewStockView;
import com.solmeren.merchant.widget.SwipeRecyclerView;

import java.util.List;

public class MNewStockAdapter extends RecyclerView.Adapter<MNewStockAdapter.BaseViewHolder> {

    Context context;
    List<NewStock> items;
    /**
     * Not called here; passed into each MNewStockView along with its entry.
     */
    OnStockActionListener listener;
    boolean noData;
    /**
     * Kept only to hand to each MNewStockView.
     */
    SwipeRecyclerView recyclerView;

    public MNewStockAdapter(Context context, SwipeRecyclerView recyclerView, List<NewStock> items, OnStockActionListener listener) {
        this.context = context;
        this.recyclerView = recyclerView;
        LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // One slot for the footer: 10 items give 11 positions, and an empty or null list gives 1.
        if (items == null || items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_m_new_stock_adapter_0079, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) baseViewHolder;
            NewStock model = items.get(position);
            // The old stock view is removed first so a recycled row never holds two, and a new
            // view is built on every bind rather than reused.
            vh.llRoot.removeAllViews();
            MNewStockView stockView = new MNewStockView(context, recyclerView, model, listener);
            vh.llRoot.addView(stockView);

        } else {
            FooterViewHodler vh = (FooterViewHodler) baseViewHolder;
            vh.flv.setVisibility(noData ? View.GONE : View.VISIBLE);
            // The no-data text appears only with the flag set and either no items (count 1) or
            // more than 10 items (count above 11); with 5 items and the flag set, both footer
            // views are hidden.
            vh.tvNodata.setVisibility((noData && (getItemCount() > 11 || getItemCount() == 1)) ? View.VISIBLE : View.GONE);
        }
    }


    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View itemView) {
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for stock actions, forwarded to each MNewStockView; this adapter calls neither
     * method itself.
     */
    public interface OnStockActionListener {
        void onStockClick(NewStock newStock);

        void onStockDelete(NewStock newStock);
    }
}
