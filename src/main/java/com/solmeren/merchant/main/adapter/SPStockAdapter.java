/*
 * Shows a list of goods in a RecyclerView with one extra last row that reports loading state.
 * getItemCount adds that row, getItemViewType sends it to type 2, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills goods rows or toggles the footer's two views. The
 * caller uses setLoadComplete to switch the footer from the loading view to the no-data text, and
 * every row is redrawn.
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
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.GoodsHItemView;

import java.util.List;

/**
 * Goods list that always ends with one footer row. The footer shows either the loading view or the
 * no-data text, depending on loadComplete.
 */
public class SPStockAdapter extends RecyclerView.Adapter<SPStockAdapter.SPStockBaseViewHolder> {

    private Context context;
    /**
     * Held as passed in, not copied, so changes the caller makes show only after a notify call on
     * this adapter.
     */
    List<Goods> goodsList;
    boolean loadComplete;


    public SPStockAdapter(Context context, List<Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (goodsList != null) {
            return goodsList.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty or null list the count is 1, so the only row, position 0, is the footer;
        // with 3 goods, positions 0 to 2 are goods and position 3 is the footer.
        if (goodsList == null || goodsList.size() == 0 || position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public SPStockBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_sp_stock_adapter_0098, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(SPStockBaseViewHolder baseHolder, int position) {
        if (baseHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) baseHolder;
            Goods goods = goodsList.get(position);
            holder.nsv.setData(goods);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llRoot.getLayoutParams();
            // Only the first goods row gets a 10dp top margin; other rows reset it to 0 because a
            // recycled holder keeps the margin of the row it last showed.
            if (position == 0) {
                params.topMargin = DeviceUtils.dp2px(context, 10);
            } else {
                params.topMargin = 0;
            }
            holder.llRoot.setLayoutParams(params);

        } else {
            FooterViewHodler hodler = (FooterViewHodler) baseHolder;

            // The two footer views are always in opposite states: the loading view while
            // loadComplete is false, the no-data text once it is true.
            hodler.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            hodler.tvNodata.setVisibility(loadComplete ? View.VISIBLE : View.GONE);
        }

    }

    static class SPStockBaseViewHolder extends RecyclerView.ViewHolder {

        public SPStockBaseViewHolder(View view) {
            // ButterKnife picks the binding by the runtime class of this, so the subclass fields
            // are already filled when the subclass constructor continues.
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ItemViewHolder extends SPStockBaseViewHolder {

        @BindView(R.id.nsv)
        GoodsHItemView nsv;

        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends SPStockBaseViewHolder {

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
