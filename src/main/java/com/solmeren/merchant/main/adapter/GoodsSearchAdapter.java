/*
 * Shows search results as rows of two goods each, followed by one footer row. Row count, footer
 * position and each row's goods indexes are all derived from goodsList, which is held by
 * reference. The footer's loading, no-more and empty views depend on isEnd and the row count.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.GoodsVViewDouble;

import java.util.List;

public class GoodsSearchAdapter extends RecyclerView.Adapter<GoodsSearchAdapter.BaseViewHolder> {
    LayoutInflater inflater;

    List<Goods> goodsList;
    /**
     * True once no further results will be loaded; only the footer reacts to it.
     */
    public boolean isEnd;

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
        notifyDataSetChanged();
    }

    public GoodsSearchAdapter(Context context, List<Goods> goodsList) {
        this.goodsList = goodsList;

        inflater = LayoutInflater.from(context);
    }

    // Two goods per row, plus one footer row
    @Override
    public int getItemCount() {
        // With no goods, the list shows only the footer row.
        if (goodsList == null || goodsList.size() == 0) return 1;
        // An odd count needs one extra row for the lone last item: 5 goods give 5/2 + 1 + 1 = 4
        // rows (three goods rows and the footer), and 4 goods give 4/2 + 1 = 3.
        return goodsList.size()%2 == 0? goodsList.size()/2 + 1: goodsList.size()/2 + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer (type 2).
        if (position == getItemCount() - 1)
            return 2;
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new FooterViewHodler(inflater.inflate(R.layout.layout_goods_search_adapter_0136, parent, false));
        }

        return new NormalViewHolder(inflater.inflate(R.layout.layout_goods_search_adapter_007f, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof FooterViewHodler) {
            FooterViewHodler footerViewHodler = (FooterViewHodler) holder;
            // The loading view shows only while more results are expected and at least one goods
            // row exists.
            footerViewHodler.flv.setVisibility(getItemCount() > 1 && !isEnd?View.VISIBLE: View.GONE);
            // A count above 21 means at least 21 goods rows, so the no-more text only appears from
            // 41 goods upward; for example, 41 goods give 22 rows.
            footerViewHodler.tvNomore.setVisibility(isEnd && getItemCount() > 21?View.VISIBLE: View.GONE);
            footerViewHodler.tvEmpty.setVisibility(isEnd && getItemCount() == 1?View.VISIBLE: View.GONE);
        } else {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.gvd.setVisibility(View.VISIBLE);
            normalViewHolder.rlDaiding.setVisibility(View.GONE);

            // Row position p takes goods 2p and 2p + 1; with 5 goods, row 2 gets goods 4 and,
            // since index 5 is past the end, null as its second.
            Goods goods1 = goodsList.get(position*2);
            Goods goods2 = (position*2 + 1) > goodsList.size() - 1?null:goodsList.get(position*2 + 1);

            normalViewHolder.gvd.setData(goods1, goods2);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class NormalViewHolder extends BaseViewHolder {
        @BindView(R.id.gvd)
        GoodsVViewDouble gvd;

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;
        @BindView(R.id.tv_des)
        TextView tvDes;

        @BindView(R.id.rl_daiding)
        RelativeLayout rlDaiding;

        public NormalViewHolder(View view) {
            super(view);
        }
    }

    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.flv)
        FooterLoadingView flv;
        @BindView(R.id.fl_root)
        FrameLayout flRoot;
        @BindView(R.id.tv_nomore)
        TextView tvNomore;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;

        public FooterViewHodler(View view) {
            super(view);
        }
    }
}
