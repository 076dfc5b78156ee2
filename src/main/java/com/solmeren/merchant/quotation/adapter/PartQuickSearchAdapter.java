/*
 * Shows part search results in a RecyclerView and reports the tapped one. setSearchParts swaps in
 * a new list and refreshes every row. Each row renders the part's code and name text as HTML. A
 * tap on the row root hands that SearchPart to the OnPartSelectListener given to the constructor.
 */
package com.solmeren.merchant.quotation.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SearchPart;

import java.util.List;

public class PartQuickSearchAdapter extends RecyclerView.Adapter<PartQuickSearchAdapter.ViewHolder> {

  private Context context;
  /**
   * Stays null until setSearchParts is called, and getItemCount counts null as zero rows. The
   * caller's list is stored as-is, so it must not change without another notify.
   */
  private List<SearchPart> searchParts;

  public PartQuickSearchAdapter(Context context, OnPartSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * May be null, in which case taps are ignored by the check in the click handler.
   */
  private OnPartSelectListener listener;

  @Override
  public int getItemCount() {
    return searchParts == null ? 0 : searchParts.size();
  }

  public void setSearchParts(List<SearchPart> searchParts) {
    this.searchParts = searchParts;
    // Refreshes all rows at once; no per-item change or animation is reported.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_search_quoation_parts, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    SearchPart part = searchParts.get(position);
    // Html.fromHtml turns markup inside the code and name strings into styled text.
    holder.tvOe.setText(Html.fromHtml(part.getShowPartCode()));
    holder.tvName.setText(Html.fromHtml(part.getShowPartName()));
    // The listener is set again on every bind, so a recycled row reports the part it now shows,
    // not the one it showed before.
    holder.rlRoot.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null)
          listener.onPartSelected(part);
      }
    });
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvOe)
    TextView tvOe;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Fills the three annotated fields from the inflated row view.
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnPartSelectListener {
    void onPartSelected(SearchPart part);
  }
}
