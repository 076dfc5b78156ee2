/*
 * Lists VinTypeSelectData entries in a RecyclerView. Each row builds one line of key and value
 * text for every content string, and a tap on the row is reported to an OnItemClickListener with
 * that entry.
 */
package com.solmeren.merchant.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.VinTypeSelectData;

import java.util.List;

public class VinTypeSelectAdapter extends RecyclerView.Adapter<VinTypeSelectAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<VinTypeSelectData> data;
    private Context context;
    private OnItemClickListener listener;

    public VinTypeSelectAdapter(Context context, List<VinTypeSelectData> data, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VinTypeSelectData item = data.get(position);
        // Rows are recycled, so the previous item's lines are removed before new ones are added;
        // without this step the lines would pile up.
        holder.llContainer.removeAllViews();
        // each entry is "key：value", with "$$" marking line breaks in the value
        for (String content : item.contents) {
            // A LinearLayout is horizontal by default, so the key and the value sit side by side.
            LinearLayout linearLayout = new LinearLayout(context);
            TextView tvKey = new TextView(context);
            tvKey.setTextSize(12);
            tvKey.setTextColor(context.getResources().getColor(R.color.color_vin_type_select_adapter_0045));
            // The key keeps the full-width colon: "Model：X5" gives the key "Model：" and the value
            // "X5". With no such colon, indexOf returns -1, which gives an empty key and the whole
            // string as the value.
            tvKey.setText(content.substring(0, content.indexOf("：") + 1));
            TextView tvValue = new TextView(context);
            tvValue.setTextSize(12);
            tvValue.setTextColor(context.getResources().getColor(R.color.color_vin_type_select_adapter_0045));
            // replaceAll takes a regex, so the dollar signs are escaped; "A$$B" is shown as "A"
            // and "B" on two lines.
            tvValue.setText(content.substring(content.indexOf("：") + 1, content.length()).replaceAll("\\$\\$", "\n"));
            linearLayout.addView(tvKey);
            linearLayout.addView(tvValue);
            holder.llContainer.addView(linearLayout);
        }
        // The listener is replaced on each bind, so a recycled row reports the item it shows now.
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_vin_type_select_adapter_009f, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(VinTypeSelectData data);
    }
}
