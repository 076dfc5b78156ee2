/*
 * Lists strings as tappable text rows and highlights the one equal to selectedText. A tap only
 * reports the row's text to the listener; the highlight moves only when the caller then passes a
 * value to setSelected, which redraws every row.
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

public class TxtAdapter extends RecyclerView.Adapter<TxtAdapter.ViewHolder> {

    /**
     * Used as passed in; a null list shows no rows.
     */
    List<String> items;
    LayoutInflater inflater;

    Context context;
    AreaDropFilterView.ItemSelectListener listener;

    String selectedText;

    public TxtAdapter(Context context, List<String> items, AreaDropFilterView.ItemSelectListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    public void setSelected(String selectedText) {
        this.selectedText = selectedText;
        notifyDataSetChanged();
    }

    public String getSelected() {
        return selectedText;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_txt_adapter_009c, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String text = items.get(position);
        holder.tvTxt.setText(text);

        // Compared with equals, so several rows with the same text are all highlighted, and a null
        // selection highlights none.
        if (text.equals(selectedText)) {
            holder.tvTxt.setTextColor(context.getResources().getColor(R.color.color_inquiry_adapter_0023));
        } else {
            holder.tvTxt.setTextColor(context.getResources().getColor(R.color.color_vin_type_select_adapter_0045));
        }

        // Set again on every bind so a recycled row reports its current text, not the text of the
        // row it showed before.
        holder.tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(text);
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_txt)
        TextView tvTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
