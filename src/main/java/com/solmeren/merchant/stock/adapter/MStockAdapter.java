/*
 * Paged list adapter for Stock rows. It inflates each row and fills in the image, name, part
 * number, price, a brand, category and warehouse line, and the stock count from dataList. Taps on
 * the more icon go to the listener given at construction. setNoMore lets the owning screen switch
 * the inherited end-of-list flag.
 */
package com.solmeren.merchant.stock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.PaginationAdapter;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.util.AppUtils;

import java.util.List;

public class MStockAdapter extends PaginationAdapter<Stock> {
    /**
     * This is called on every tap of the more icon without a null check, so a listener must be
     * supplied.
     */
    private OnMoreClickListener listener;

    public MStockAdapter(Context context, List<Stock> stockList, OnMoreClickListener listener) {
        super(context, stockList);
        this.listener = listener;
    }

    @Override
    public PaginationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_m_goods, parent, false));
    }

    @Override
    public void bindItemViewHolder(PaginationViewHolder pvh, final int position) {
        ItemViewHolder holder = ((ItemViewHolder) pvh);
        final Stock stock = dataList.get(position);
        // The mipmap is passed as the fallback image for the loader.
        ImageManager.getInstance().display(stock.getPostImage(), holder.ivPic, R.mipmap.ic_hot_image_fragment_0089);
        holder.tvName.setText(stock.getPartName());
        holder.tvNo.setText("配件编号：" + stock.getSn());
        holder.tvPrice.setText(AppUtils.formatPrice(stock.getTaxPrice()));
        holder.tvDes.setText(stock.getBrand() + " | " + stock.getStockCategoryName() + " | " + stock.getWarehouseName());
        holder.tvCount.setText("库存：" + stock.getStock());

        // A fresh listener is set on each bind, so a reused holder reports the stock it now shows
        // and not an earlier one.
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMoreClick(view, stock);
            }
        });

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rlRoot.getLayoutParams();
        // Only the first row gets a 5 dp top gap, and only when there is more than one item. With
        // 3 items, position 0 gets 5 dp and positions 1 and 2 get 0; with 1 item it gets 0.
        // Setting 0 explicitly matters because holders are reused.
        params.topMargin = (getItemCount() > 1 && position == 0) ? DeviceUtils.dp2px(context, 5.0F) : 0;
        holder.rlRoot.setLayoutParams(params);
    }

    /**
     * Stores the inherited flag and redraws every row.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends PaginationViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.ll_info1)
        LinearLayout llInfo2;

        public ItemViewHolder(View item) {
            super(item);
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick(View view, Stock stock);
    }
}
