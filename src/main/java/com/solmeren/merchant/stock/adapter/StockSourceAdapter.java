/*
 * Paged list adapter for goods shown as stock sources. Each bind fills a row from the goods and
 * from its current GoodsStock, which supplies the price, stock and warehouse. It also attaches
 * four tap handlers: an OE number popup, a warehouse choice dialog whose callback redraws the
 * list, a detail dialog, and a chat screen with customer service. The end-of-list flag starts set,
 * and the owning screen changes it through setNoMore.
 */
package com.solmeren.merchant.stock.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.PaginationAdapter;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsStock;
import com.solmeren.merchant.stock.widget.OEsPopView;
import com.solmeren.merchant.stock.widget.StockAddrSelectDialog;
import com.solmeren.merchant.stock.widget.StockDetailDialog;
import com.solmeren.merchant.tencentim.ChatActivity;

import java.util.List;

public class StockSourceAdapter extends PaginationAdapter<Goods> {

    public StockSourceAdapter(Context context, List<Goods> goodsList) {
        super(context, goodsList);
        // Starts with the inherited end flag set; the owner keeps or clears it through setNoMore
        // after each page.
        noMore = true;
    }


    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(PaginationViewHolder pvh, final int position) {
        ViewHolder holder = (ViewHolder) pvh;

        final Goods prod = dataList.get(position);
        // The image view is hidden when the goods have no image, though the loader is still asked
        // to display that value.
        holder.ivPic.setVisibility(StringUtils.isEmpty(prod.getPostImage()) ? View.GONE : View.VISIBLE);
        ImageManager.getInstance().display(prod.getPostImage(), holder.ivPic);
        holder.tvName.setText(prod.getPartName());
        holder.tvNo.setText(prod.getSn());
        // Shows the first OE number, or "--" when there is none; getOes must not return null here.
        holder.tvOe.setText(prod.getOes().size() > 0 ? prod.getOes().get(0) : "--");
        // The trailing icon appears only when an OE number exists, which is the same condition the
        // tap handler checks before opening the popup.
        holder.tvOe.setCompoundDrawablesWithIntrinsicBounds(null, null,
                prod.getOes().size() > 0 ? context.getResources().getDrawable(R.mipmap.ic_goods_h_item_view_0016) : null, null);
        holder.tvBrand.setText("品牌：" + prod.getBrand());
        holder.tvPinzhi.setText("品质：" + prod.getCategoryName());
        holder.tvCompanyName.setText(prod.getCompanyName());
        holder.tvLabelTh.setVisibility(prod.isReplace() ? View.VISIBLE : View.GONE);


        // Every stock-dependent field below comes from this entry, not from the goods itself.
        final GoodsStock goodsStock = prod.getCurGoodsStock();
        holder.tvLabelSp.setVisibility(goodsStock.isPromoted() ? View.VISIBLE : View.GONE);
        holder.tvPrice.setText("￥" + goodsStock.getTaxPriceDisplay());
        holder.tvOrgPrice.setText("￥" + goodsStock.getMarketPriceDisplay());
        holder.tvMore.setText("库存：" + goodsStock.getStockDisplay() + " | 更多参数");
        holder.tvStockAddr.setText("发货：" + goodsStock.getWarehouseName());
        holder.tvStockAddr.setCompoundDrawablesWithIntrinsicBounds(null, null,
                prod.getGoodsStockCount() > 1 ? context.getResources().getDrawable(R.mipmap.ic_goods_h_item_view_0015) : null, null);

        //若商品在促销中，且市场价不为0
        holder.tvOrgPrice.setVisibility(goodsStock.isPromoted()
                && isPositive(goodsStock.getMarketPriceDisplay()) ?
                View.VISIBLE : View.GONE);

        // OEs pup点击事件
        holder.tvOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prod.getOes().size() > 0) {
                    // The popup lists getOeNumbers, while the guard above checks getOes.
                    PopupWindow pop = new PopupWindow(new OEsPopView(context, prod.getOeNumbers()),
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Outside-touchable, focusable and a transparent background together let a tap
                    // outside the popup or the back key close it.
                    pop.setOutsideTouchable(true);
                    pop.setFocusable(true);
                    pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    pop.showAsDropDown(holder.tvOe);
                }
            }
        });

        // 地址更多点击事件
        holder.tvStockAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback ignores the picked GoodsStock and redraws every row, so each row
                // reads getCurGoodsStock again.
                StockAddrSelectDialog dialog = new StockAddrSelectDialog(context, prod, new StockAddrSelectDialog.OnAddrSelectedListener() {
                    @Override
                    public void onAddrSelected(GoodsStock goodsStock) {
                        notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });

        // 更多参数点击事件
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prod != null) {
                    StockDetailDialog dialog = new StockDetailDialog(context, prod);
                    dialog.show();
                }
            }
        });

        // 聊天点击事件
        holder.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                ChatInfo chatInfo = new ChatInfo();
                // Chat always goes to a customer service account chosen by ApiConfig.debugMode,
                // not to the company shown in the row.
                chatInfo.setId(ApiConfig.debugMode ? "service_account_debug" : "service_account");
                chatInfo.setChatName("官方客服");
                intent.putExtra("chatInfo", chatInfo);
                context.startActivity(intent);
            }
        });
    }

    // 价格是否正数
    private boolean isPositive(String donPriceString) {
        try {
            return Float.valueOf(donPriceString) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public PaginationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from item_stock_source, and ViewHolder's fields bind to its ids.
        return new ViewHolder(inflater.inflate(R.layout.item_stock_source, parent, false));
    }

    static class ViewHolder extends PaginationViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_label_sp)
        TextView tvLabelSp;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_label_th)
        TextView tvLabelTh;
        @BindView(R.id.ll_no)
        LinearLayout llNo;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_pinzhi)
        TextView tvPinzhi;
        @BindView(R.id.tv_stock_addr)
        TextView tvStockAddr;
        @BindView(R.id.ll_des)
        LinearLayout llDes;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_org_price)
        TextView tvOrgPrice;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_des_more)
        LinearLayout llDesMore;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.iv_chat)
        ImageView ivChat;

        public ViewHolder(View item) {
            super(item);
        }
    }
}
