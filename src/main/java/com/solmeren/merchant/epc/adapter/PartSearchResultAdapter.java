/*
 * Lists Part search results in a RecyclerView, one row per part, showing brand, part code, name,
 * cost and price, plus a stock link. setParts replaces the list, and updateStockCounts later
 * writes stock-source counts into those same Part objects, which decides whether the stock link
 * appears. Clicking the part code copies it, and the detail and stock links both open
 * PartDetailActivity for that part.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.GoodsSource;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.epc.PartDetailActivity;
import com.solmeren.merchant.util.AppUtils;

import java.util.List;

public class PartSearchResultAdapter extends RecyclerView.Adapter<PartSearchResultAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<Part> parts;

    public PartSearchResultAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * For each part, scans goodsSources for the first entry whose brand code and part code both
     * match and copies that entry's source count; parts with no match keep their previous count.
     * With 20 parts and 50 sources this makes up to 1,000 comparisons.
     */
    public void updateStockCounts(List<GoodsSource> goodsSources) {
        if (goodsSources != null && parts != null) {
            for (Part part : parts) {
                for (GoodsSource goodsSource : goodsSources) {
                    if (goodsSource.getBrandCode().equals(part.getBrandCode()) && goodsSource.getPartCode().equals(part.getPartCode())) {
                        part.stockSourceCount = goodsSource.getSourceCount();
                        // The break keeps the first matching source when several share the same
                        // brand code and part code.
                        break;
                    }
                }
            }
        }
        // Runs even when either list is null, so the rows redraw in every case.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before setParts is called, shows no rows.
        return parts == null ? 0 : parts.size();
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
        notifyDataSetChanged();
    }

    @Override
    public PartSearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_part_search_result_adapter_008a, parent, false));
    }

    @Override
    public void onBindViewHolder(PartSearchResultAdapter.ViewHolder holder, int position) {
        final Part part = parts.get(position);
        holder.tvBrand.setText(part.getBrandName());
        holder.tvOe.setText(part.getPartCode());
        holder.tvName.setText(part.getPartName());
        holder.tvCost.setText(Html.fromHtml("4S含税进价：<font color='#EE3442'>" + AppUtils.formatPrice(part.getCost()) + "</font>"));
        holder.tvPrice.setText(Html.fromHtml("4S含税售价：<font color='#EE3442'>" + AppUtils.formatPrice(part.getPrice()) + "</font>"));

        // Only a positive count shows the stock link; zero or a negative count hides it.
        holder.tvStock.setVisibility(part.stockSourceCount > 0 ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind, so each one captures the part currently at this
        // position.
        holder.tvOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyToClipboardWithToast(context, part.getPartCode());
            }
        });
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PartDetailActivity.class);
                intent.putExtra("brandCode", part.getBrandCode());
                intent.putExtra("partCode", part.getPartCode());
                intent.putExtra("marketCode", part.getMarketCode());
                context.startActivity(intent);
            }
        });

        // Opens the same detail screen with the same three extras as the tv_detail link.
        holder.tvStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PartDetailActivity.class);
                intent.putExtra("brandCode", part.getBrandCode());
                intent.putExtra("partCode", part.getPartCode());
                intent.putExtra("marketCode", part.getMarketCode());
                context.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
