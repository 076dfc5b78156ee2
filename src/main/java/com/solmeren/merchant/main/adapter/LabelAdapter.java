/*
 * Lists text labels as clickable chips, one per entry of labels. Each bound chip is coloured by
 * comparing its text with selectedText, and a click passes the chip's label to the listener
 * supplied at construction; the click itself does not change selectedText here.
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
import com.solmeren.merchant.widget.AreaDropFilterView;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder>  {
    Context context;
    LayoutInflater inflater;

    /**
     * Compared with equals against each label, so while it is null no chip is highlighted, and
     * duplicate labels equal to it are all highlighted.
     */
    String selectedText;

    List<String> labels;
    AreaDropFilterView.ItemSelectListener listener;

    public LabelAdapter(Context context, List<String> labels, AreaDropFilterView.ItemSelectListener listener) {

        this.context = context;
        inflater = LayoutInflater.from(context);

        this.labels = labels;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_label_adapter_0072, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String label = labels.get(position);

        holder.tvTxt.setText(label);
        // Selected label gets highlighted text color and background
        holder.tvTxt.setTextColor(context.getResources().getColor(label.equals(selectedText)? R.color.color_inquiry_adapter_0023: R.color.color_vin_type_select_adapter_0045));
        holder.tvTxt.setBackgroundResource(label.equals(selectedText)? R.drawable.bg_label_blue_2: R.drawable.bg_label_gray_2);
        // The listener is set on every bind and captures this position's label, so a recycled
        // holder reports the label it now shows.
        holder.tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(label);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return labels == null? 0: labels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_txt)
        TextView tvTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
