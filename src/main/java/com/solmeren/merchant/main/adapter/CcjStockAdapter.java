/*
 * Shows Goods two per row in GoodsVItemView cells, followed by a final footer row that shows a
 * loading view until setLoadComplete(true) and a no-data text after it. Row count, view type and
 * bind all rely on the same pairing: row pos holds goods pos*2 and pos*2+1, and the last row is
 * always the footer.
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
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.GoodsVItemView;

import java.util.List;

public class CcjStockAdapter extends RecyclerView.Adapter<CcjStockAdapter.CcjStockHolder> {
    private Context context;

    List<Goods> goods;
    boolean loadComplete;

    public CcjStockAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    /**
     * The footer picks up the new flag through this full refresh.
     */
    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 goods give 3/2+1+1 = 3 rows: goods 0 and 1, then good 2 alone, then the
        // footer. 6 goods give 6/2+1 = 4 rows, and null or empty gives 1.
        return (goods == null || goods.size() == 0) ? 1 : goods.size() % 2 == 0 ? goods.size() / 2 + 1
                : goods.size() / 2 + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no goods every position is the footer type; otherwise only the last position is.
        return (goods == null || goods.size() == 0 || position == getItemCount() - 1) ? 2 : 1;
    }

    @Override
    public CcjStockHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == 1 ?
                new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ccj_stock, viewGroup, false)) :
                new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.item_footer_loading, viewGroup,
                        false));
    }

    @Override
    public void onBindViewHolder(CcjStockHolder viewHolder, int pos) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) viewHolder;
            Goods stock1 = goods.get(pos * 2);
            // For 3 goods, row 1 reads index 2, and index 3 is past size()-1, so stock2 is null.
            Goods stock2 = (pos * 2 + 1) > (goods.size() - 1) ? null : goods.get(pos * 2 + 1);
            h.ccj.setData(stock1);
            if (stock2 != null) {
                h.ccj2.setData(stock2);
            }
            // When setData is skipped, ccj2 still holds whatever a recycled holder last showed;
            // INVISIBLE hides it while keeping its space.
            h.ccj2.setVisibility(stock2 == null ? View.INVISIBLE : View.VISIBLE);
        } else {
            FooterViewHodler h = (FooterViewHodler) viewHolder;
            // Exactly one of the loading view and the no-data text is visible.
            h.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            h.tvNodata.setVisibility(loadComplete ? View.VISIBLE : View.GONE);
        }

    }

    static class ItemViewHolder extends CcjStockHolder {
        @BindView(R.id.ccj)
        GoodsVItemView ccj;
        @BindView(R.id.ccj2)
        GoodsVItemView ccj2;

        /**
         * The ButterKnife.bind call in CcjStockHolder binds against the runtime class, which fills
         * these fields.
         */
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends CcjStockHolder {
        @BindView(R.id.flv)
        FooterLoadingView flv;
        @BindView(R.id.tv_nodata)
        TextView tvNodata;

        public FooterViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CcjStockHolder extends RecyclerView.ViewHolder {

        public CcjStockHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
