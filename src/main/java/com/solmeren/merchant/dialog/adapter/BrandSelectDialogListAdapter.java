/*
 * Shows a list of brands in a RecyclerView, mixing group title rows with clickable brand rows, and
 * reports each brand that is tapped to a BrandSelectListener. Every row uses one layout:
 * onBindViewHolder shows either the title text or the item block, depending on the brand's type.
 * For item rows it also chooses the icon source and whether to show the divider.
 */
package com.solmeren.merchant.dialog.adapter;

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
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.entity.Brand;

import java.util.List;

public class BrandSelectDialogListAdapter extends RecyclerView.Adapter<BrandSelectDialogListAdapter.ViewHodler> {

    /**
     * Stores the caller's list by reference, so changes to that list show only after the adapter
     * is notified of them.
     */
    private List<Brand> brands;
    private LayoutInflater inflater;
    private BrandSelectDialog.BrandSelectListener listener;

    public BrandSelectDialogListAdapter(Context context, List<Brand> brandList, BrandSelectDialog.BrandSelectListener listener) {
        this.brands = brandList;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        final Brand brand = brands.get(position);
        // type 1 is a group title row; the other types are selectable items
        if (brand.type == 1) {
            holder.tvType.setVisibility(View.VISIBLE);
            // An empty name shows "#" as the group title.
            holder.tvType.setText(StringUtils.isEmpty(brand.getName()) ? "#" : brand.getName());
            holder.rlItem.setVisibility(View.GONE);
        } else {
            holder.tvType.setVisibility(View.GONE);
            holder.rlItem.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, so a recycled row reports the brand it shows
            // now and not the one it showed before.
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBrandSelected(brand);
                }
            });
            // The divider is hidden for a brand whose isLast is true and shown for all others.
            holder.vLine.setVisibility(brand.isLast ? View.GONE : View.VISIBLE);
        }

        // type 2 uses a fixed local icon, type 0 loads its icon from the brand
        if (brand.type == 2) {
            holder.ivIcon.setImageResource(R.mipmap.ic_brand_select_dialog_list_adapter_005e);
        } else if (brand.type == 0) {
            ImageManager.getInstance().display(brand.getIcon(), holder.ivIcon);
        }
        // The name is set for every type, including title rows, where the item block that holds
        // tvName is hidden.
        holder.tvName.setText(brand.getName());
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still takes layout params from the parent.
        return new ViewHodler(inflater.inflate(R.layout.layout_brand_select_dialog_list_adapter_006c, parent, false));
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class, which
     * throws if any required view is missing.
     */
    static class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
