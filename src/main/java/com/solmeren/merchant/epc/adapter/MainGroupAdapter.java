/*
 * Lists main groups as selectable rows, each showing code-name and, when the list carries images,
 * an icon. A single hasIcon flag, taken from the first group, decides row height and icon
 * visibility for every row. selectedPosition colors the chosen row green. A tap moves the
 * selection, refreshes all rows and then reports the position to OnGroupSelectedListener, while
 * setSelectedPosition changes the selection without a callback.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.MainGroup;

import java.util.List;

public class MainGroupAdapter extends RecyclerView.Adapter<MainGroupAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<MainGroup> groups;
    private OnGroupSelectedListener listener;

    public MainGroupAdapter(Context context, List<MainGroup> groups, OnGroupSelectedListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        // Only the first group's image URL is checked; if it is empty, no row shows an icon, even
        // when later groups have URLs.
        this.hasIcon = groups != null && groups.size() > 0 && !StringUtils.isEmpty(groups.get(0).getImageUrl());
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_item_main_group, parent, false));
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap or setSelectedPosition call.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    private boolean hasIcon;

    public void setGroups(List<MainGroup> groups) {
        this.groups = groups;
        // A null or empty list leaves hasIcon at its previous value instead of resetting it.
        if (this.groups != null && this.groups.size() > 0) {
            hasIcon = !StringUtils.isEmpty(this.groups.get(0).getImageUrl());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainGroup data = groups.get(position);
        // The cast needs rlRoot to be the row's root view inside the RecyclerView. The height is
        // what dp2px gives for 100 when icons are shown, and for 40 otherwise.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.rlRoot.getLayoutParams();
        lp.height = DeviceUtils.dp2px(context, hasIcon ? 100.0F : 40.0F);
        holder.rlRoot.setLayoutParams(lp);
        if (hasIcon) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageManager.getInstance().display(data.getImageUrl(), holder.ivIcon);
        } else {
            holder.ivIcon.setVisibility(View.GONE);
        }
        holder.tvName.setText(data.getCode() + "-" + data.getName());
        // Code and name are joined by a hyphen, so code 1 with name Engine reads 1-Engine. The
        // selected row uses colorGreen and every other row titleColorDark.
        holder.tvName.setTextColor(context.getResources().getColor(selectedPosition == position ? R.color.colorGreen : R.color.titleColorDark));
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before notifyDataSetChanged, so the refresh recolors
                // both the old and the new row; the listener runs after the refresh has been
                // requested.
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onGroupSelected(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.rlRoot)
        RelativeLayout rlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(int position);
    }
}
