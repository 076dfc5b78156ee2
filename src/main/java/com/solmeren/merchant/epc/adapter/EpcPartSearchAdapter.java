/*
 * Lists part search results, one row per EpcSearchPart, showing its image, OE code, name, main
 * group, subgroup and notes, each line led by a gray label. setParts stores the list, optionally
 * filtered by the global AppState.showFilterTip flag, and refreshes every row. Tapping a row
 * passes that part to OnPartClickListener.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.EpcSearchPart;

import java.util.ArrayList;
import java.util.List;

public class EpcPartSearchAdapter extends RecyclerView.Adapter<EpcPartSearchAdapter.ViewHolder> {

    LayoutInflater inflater;
    /**
     * Null until setParts is called; getItemCount treats null as zero rows.
     */
    List<EpcSearchPart> parts;
    OnPartClickListener listener;

    public EpcPartSearchAdapter(Context context, OnPartClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setParts(List<EpcSearchPart> parts) {
        // When the global AppState.showFilterTip flag is set, only parts whose isBelongTo() is
        // true are kept, in a new list. The caller's list is left unchanged. A null list skips the
        // filter and gives zero rows.
        if (parts != null && AppState.showFilterTip) {
            List<EpcSearchPart> temp = new ArrayList<>();
            for (EpcSearchPart part : parts) {
                if (part.isBelongTo())
                    temp.add(part);
            }
            this.parts = temp;
        } else {
            this.parts = parts;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_epc_part_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EpcSearchPart part = parts.get(position);
        ImageManager.getInstance().display(part.getPostImage(), holder.ivPic, R.drawable.ic_placehodler);
        // Each line is built as HTML: a fixed label in color #B3B3B3 followed by the part's value,
        // so any markup inside the value is rendered as well.
        holder.tvOe.setText(Html.fromHtml("<font color='#B3B3B3'>OE号：</font>" + part.getShowPartCode()));
        holder.tvName.setText(Html.fromHtml("<font color='#B3B3B3'>名 称：</font>" + part.getShowPartName()));
        // The group lines join id and name with a hyphen; a main group id of 10 with name Engine
        // would read 10-Engine after the label.
        holder.tvMaingroup.setText(Html.fromHtml("<font color='#B3B3B3'>主 组：</font>" + part.getMainGroupId() + "-" + part.getMainGroupName()));
        holder.tvSubgroup.setText(Html.fromHtml("<font color='#B3B3B3'>分 组：</font>" + part.getImageSN() + "-" + part.getSubGroupName()));
        holder.tvMemo.setText(Html.fromHtml("<font color='#B3B3B3'>备 注：</font>" + part.getNotes()));
        // The icon is shown only for parts that do not belong, and INVISIBLE keeps its space so
        // rows line up either way. With the filter flag on, every kept part belongs, so the icon
        // never shows.
        holder.ivBelong.setVisibility(part.isBelongTo() ? View.INVISIBLE : View.VISIBLE);
        // The click listener is replaced on each bind, so a recycled row always reports the part
        // it currently shows.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPartClick(part);
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvOe)
        TextView tvOe;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvMaingroup)
        TextView tvMaingroup;
        @BindView(R.id.tvSubgroup)
        TextView tvSubgroup;
        @BindView(R.id.tvMemo)
        TextView tvMemo;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;
        @BindView(R.id.ivBelong)
        ImageView ivBelong;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the EpcSearchPart of the tapped row.
     */
    public interface OnPartClickListener {
        void onPartClick(EpcSearchPart part);
    }
}
