/*
 * Shows sub-groups as cards, each with an image, a number tag and a name, and reports a tapped
 * card's sub-group to the listener. A null list shows nothing, and updateData swaps in a new list
 * and redraws every item. Since holders are recycled, each bind sets every styled property again
 * for the item's own position and state.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SubGroup;

import java.util.List;

public class CarEpcListAdapter extends RecyclerView.Adapter<CarEpcListAdapter.ViewHolder> {
    private List<SubGroup> subGroups;
    private LayoutInflater inflater;
    private Context context;
    private OnSubGroupClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs against it.
        return subGroups == null ? 0 : subGroups.size();
    }

    public CarEpcListAdapter(Context context, List<SubGroup> subGroups, OnSubGroupClickListener listener) {
        this.context = context;
        this.subGroups = subGroups;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public void updateData(List<SubGroup> subGroups) {
        this.subGroups = subGroups;
        notifyDataSetChanged();
    }


    @Override
    public CarEpcListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarEpcListAdapter.ViewHolder(inflater.inflate(R.layout.item_epc_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(CarEpcListAdapter.ViewHolder holder, int position) {
        final SubGroup subGroup = subGroups.get(position);

        holder.tvName.setText(subGroup.getName());
        holder.tvNo.setText(subGroup.getImageSN());
        // The small placeholder image covers the card while the picture loads.
        ImageManager.getInstance().display(subGroup.getPostImage(), holder.ivPic, R.mipmap.img_null_small);

        // 左右边距调整
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llRoot.getLayoutParams();
        // Even positions (0, 2, 4) get a 5dp right margin and odd positions get none. The margin
        // is set on every bind because a recycled holder may carry the other value.
        params.rightMargin = position % 2 == 0 ? DeviceUtils.dp2px(context, 5.0F) : 0;
        holder.llRoot.setLayoutParams(params);

        // Sub-groups that belong get a black name and the normal tag. The rest get an orange name
        // and the red tag. Both branches are set explicitly so recycled holders do not keep stale
        // colours.
        holder.tvName.setTextColor(Color.parseColor(subGroup.isBelongTo() ? "#000000" : "#FF932D"));
        holder.tvNo.setBackgroundResource(subGroup.isBelongTo() ? R.drawable.bg_tag : R.drawable.bg_tag_red);

        // A new listener is attached on each bind so a tap reports the sub-group now shown, not
        // the one the holder showed earlier.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubGroupClick(subGroup);
            }
        });
    }

    public interface OnSubGroupClickListener {
        void onSubGroupClick(SubGroup subGroup);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic) ImageView ivPic;
        @BindView(R.id.tv_no) TextView tvNo;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.ll_root) LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
