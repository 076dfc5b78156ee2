/*
 * Shows quick part-number suggestions, one row per EpcPartSearchItem with its display code and
 * name. setItems replaces the list and refreshes every row. A tap hands the item's plain part
 * code, not the displayed text, to OnPartCodeClickListener.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.EpcPartSearchItem;

import java.util.List;

public class EpcPartSearchQuickAdapter extends RecyclerView.Adapter<EpcPartSearchQuickAdapter.ViewHolder> {

    LayoutInflater inflater;
    /**
     * Held as given, with no copy; null means no rows.
     */
    List<EpcPartSearchItem> items;

    OnPartCodeClickListener listener;

    public EpcPartSearchQuickAdapter(Context context, OnPartCodeClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    public void setItems(List<EpcPartSearchItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_epc_part_search_quick, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EpcPartSearchItem item = items.get(position);
        // The display code and name are parsed as HTML, so tags inside them are rendered as
        // styling instead of appearing as text.
        holder.tvCode.setText(Html.fromHtml(item.getShowPartCode()));
        holder.tvName.setText(Html.fromHtml(item.getShowPartName()));
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPartCode is sent rather than the displayed code, so markup in getShowPartCode
                // never reaches the listener.
                listener.onPartCodeClick(item.getPartCode());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCode)
        TextView tvCode;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPartCodeClickListener {
        void onPartCodeClick(String partCode);
    }
}
