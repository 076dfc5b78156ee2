/*
 * Lays out ChaiCJStock items two per row and ends the list with a footer row that shows either a
 * loading view or a no-data text. getItemCount and getItemViewType share the same row arithmetic,
 * onCreateViewHolder picks the layout from the type, and onBindViewHolder maps row pos to items
 * pos*2 and pos*2+1. The footer's state is set through setLoadComplete.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.ChaiCJStock;
import com.solmeren.merchant.widget.ChaiCheJianView;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class CcjAdapter extends RecyclerView.Adapter<CcjAdapter.CcjHolder> {
    private Context context;

    List<ChaiCJStock> stocks;
    boolean loadComplete;

    public CcjAdapter(Context context, List<ChaiCJStock> stocks) {
        this.context = context;
        this.stocks = stocks;
    }

    /**
     * Rebinds every row so the footer switches between the loading view and the no-data text.
     */
    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is ceil(n/2) item rows plus one footer. With 4 stocks, 4/2+1 = 3 rows; with 5
        // stocks, 5/2+1+1 = 4 rows, and stock 4 sits alone in row 2. Null or empty gives only the
        // footer.
        return (stocks == null || stocks.size() == 0) ? 1 : stocks.size() % 2 == 0 ? stocks.size() / 2 + 1
                : stocks.size() / 2 + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the footer and type 1 an item row; with no stocks the single row is the
        // footer.
        return (stocks == null || stocks.size() == 0 || position == getItemCount() - 1) ? 2 : 1;
    }

    @Override
    public CcjHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == 1 ?
                new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ccj, viewGroup, false)) :
                new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.item_footer_loading, viewGroup,
                        false));
    }

    @Override
    public void onBindViewHolder(CcjHolder viewHolder, int pos) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) viewHolder;
            ChaiCJStock stock1 = stocks.get(pos * 2);
            // With 5 stocks, row 2 reads index 4, and index 5 is past the end, so stock2 is null.
            ChaiCJStock stock2 = (pos * 2 + 1) > (stocks.size() - 1) ? null : stocks.get(pos * 2 + 1);
            h.ccj.setData(stock1);
            if (stock2 != null) {
                h.ccj2.setData(stock2);
            }
            // INVISIBLE keeps the second cell's space in the row and hides the old stock a
            // recycled holder may still show, since setData was skipped.
            h.ccj2.setVisibility(stock2 == null ? View.INVISIBLE : View.VISIBLE);
        } else {
            FooterViewHodler h = (FooterViewHodler) viewHolder;
            h.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            h.tvNodata.setVisibility(loadComplete ? View.VISIBLE : View.GONE);
        }

    }

    static class ItemViewHolder extends CcjHolder {
        @BindView(R.id.ccj)
        ChaiCheJianView ccj;
        @BindView(R.id.ccj2)
        ChaiCheJianView ccj2;

        /**
         * These fields are filled by the ButterKnife.bind call in CcjHolder, which binds against
         * the runtime class.
         */
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends CcjHolder {
        @BindView(R.id.flv)
        FooterLoadingView flv;
        @BindView(R.id.tv_nodata)
        TextView tvNodata;

        public FooterViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CcjHolder extends RecyclerView.ViewHolder {

        public CcjHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
