/*
 * Lists NewStock entries in a RecyclerView, one per row starting at position 0, followed by a
 * single footer row. The footer shows a loading view until setLoadFinished(true), then a no-data
 * text; setLoadFinished rebinds everything so the switch is immediate.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.NewStockView;

import java.util.List;

/**
 * 新库存
 */
public class NewStockAdapter extends RecyclerView.Adapter<NewStockAdapter.BaseViewHolder> {

    /**
     * Held by reference from the constructor; the adapter never replaces it.
     */
    List<NewStock> stocks;

    private Context context;
    boolean loadFinished;

    public NewStockAdapter(Context context, List<NewStock> stocks) {
        this.context = context;
        this.stocks = stocks;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list still yields one row, the footer; e.g. 4 stocks give 5 rows.
        return stocks != null ? 1 + stocks.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no stocks every position is a footer; the count is then 1, so only position 0
        // exists.
        if (stocks == null || stocks.size() == 0) {
            return 2;//空视图
        } else {
            return position == getItemCount() - 1 ? 2 : 1;
        }
    }

    /**
     * Type 1 inflates the stock row; any other type, in practice 2, inflates the footer.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_stock, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.item_footer_loading_2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // There is no header row, so the position indexes the list directly.
            final NewStock stock = stocks.get(position);
            viewHolder.nsv.setData(stock);

            //第一条设置间距
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.llRoot.getLayoutParams();
            // The cast requires llRoot to be the row's root under the RecyclerView; rows other
            // than the first are reset to 0 because recycled holders keep their old params.
            layoutParams.topMargin = position == 0 ? DeviceUtils.dp2px(context, 10.0F) : 0;
            viewHolder.llRoot.setLayoutParams(layoutParams);
        } else {
            FooterViewHodler footerViewHodler = (FooterViewHodler) holder;
            // The two views swap on loadFinished alone, so a finished empty list and a finished
            // non-empty one both show tvNodata.
            footerViewHodler.flv.setVisibility(loadFinished ? View.GONE : View.VISIBLE);
            footerViewHodler.tvNodata.setVisibility(loadFinished ? View.VISIBLE : View.GONE);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.nsv)
        NewStockView nsv;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The bind call fills the annotated fields of whichever subclass is being built, so they are
     * set when super returns.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
