/*
 * Keeps the very list handed to setParts and reads and flips the selected flag on those same
 * SearchPart objects, so the caller's list reflects every tap. Each bind colours the code by the
 * flag and sets a click listener for that row; a tap flips the flag and redraws all rows.
 * getSelectedParts walks the list in order, so its result keeps the search order.
 */
package com.solmeren.merchant.inquiry.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.SearchPart;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists quick-search hits for PartAddActivity. Tapping a row toggles SearchPart.selected, and a
 * selected row shows its code in the primary colour. getSelectedParts turns the ticked hits into
 * inquiry parts.
 */
public class PartSearchAdapter extends RecyclerView.Adapter<PartSearchAdapter.ViewHolder> {

    private Context context;
    private List<SearchPart> parts;

    public PartSearchAdapter(Context context) {
        this.context = context;
    }

    public void setParts(List<SearchPart> parts) {
        // Redraws all rows for the new list; null is allowed and shows no rows.
        this.parts = parts;
        notifyDataSetChanged();
    }

    public List<InquiryPart> getSelectedParts() {
        List<InquiryPart> selected = new ArrayList<>();
        // Before any setParts, or after setParts(null), the result is an empty list.
        if (parts != null) {
            for (SearchPart part : parts) {
                // Each ticked hit becomes a new InquiryPart, e.g. three hits with only the second
                // ticked give a one-element list.
                if (part.selected) selected.add(new InquiryPart(part));
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_search_quoation_parts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchPart part = parts.get(position);
        // Rendered through Html.fromHtml, so markup inside the shown code and name is drawn as
        // styling, not as literal tags.
        holder.tvOe.setText(Html.fromHtml(part.getShowPartCode()));
        holder.tvName.setText(Html.fromHtml(part.getShowPartName()));
        holder.tvOe.setTextColor(ContextCompat.getColor(context, part.selected ? R.color.colorPrimary : R.color.colorText));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // part is this row's own object captured above, so the flip lands on the list
                // entry; notifyDataSetChanged then rebinds all rows, which repaints the code
                // colour.
                part.selected = !part.selected;
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOe)
        TextView tvOe;
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
