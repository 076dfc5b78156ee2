/*
 * Shows SPStock entries in a SwipeRecyclerView, followed by one footer row that shows either a
 * loading view or a no-data text. Each stock row wraps a fresh MSPStockView inside the row's root
 * layout, and that view gets the recycler view and the action listener. The row count is the stock
 * count plus one, with the footer always last. setLoadComplete switches the footer from loading to
 * its end state and redraws every row.
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.MSPStockView;
import com.solmeren.merchant.widget.SwipeRecyclerView;

import java.util.List;

public class MSPStockAdapter extends RecyclerView.Adapter<MSPStockAdapter.BaseViewHolder> {

    Context context;
    List<SPStock> stocks;
    OnStockActionListener listener;
    SwipeRecyclerView recyclerView;
    /**
     * Read only when the footer is bound; changed through setLoadComplete.
     */
    boolean loadComplete;

    public MSPStockAdapter(Context context, SwipeRecyclerView recyclerView, List<SPStock> stocks, OnStockActionListener listener) {
        this.context = context;
        this.recyclerView = recyclerView;
        LayoutInflater.from(context);
        this.stocks = stocks;
        this.listener = listener;
    }

    public void setLoadComplete(boolean complete) {
        this.loadComplete = complete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives only the footer: 3 stocks give 4 rows, 0 stocks give 1.
        return stocks != null && stocks.size() != 0 ? stocks.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the footer, meaning the last row or any row when the list is null; type 1 is a
        // stock row.
        return stocks == null || position == getItemCount() - 1 ? 2 : 1;
    }

    @NonNull
    @Override
    public MSPStockAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_msp_stock_adapter_007a, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MSPStockAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = ((ItemViewHolder) holder);
            SPStock stock = stocks.get(position);
            // A recycled row still holds the previous stock's view, so it is removed before the
            // new one is added.
            viewHolder.llRoot.removeAllViews();
            viewHolder.llRoot.addView(new MSPStockView(context, recyclerView, stock, listener));
        } else {
            FooterViewHodler viewHodler = ((FooterViewHodler) holder);
            viewHodler.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            // The no-data text shows only once loading is complete and there are either no stocks
            // (count 1) or more than ten (count above 11). For example, 5 stocks give count 6,
            // which hides it, and 11 stocks give count 12, which shows it.
            viewHodler.tvNodata.setVisibility(loadComplete && (getItemCount() > 11 || getItemCount() == 1) ? View.VISIBLE : View.GONE);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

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
            ButterKnife.bind(this, itemView);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnStockActionListener {
        void onStockSelected(SPStock stock);

        void onStockRemoved(SPStock stock);
    }
}
