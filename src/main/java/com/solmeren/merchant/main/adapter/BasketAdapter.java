/*
 * Shows basket groups as rows, each with a select-all icon, a list of part views and two buttons
 * that start other screens with the group's selected parts. Row binding rebuilds the part views
 * from the group every time, and a click on the icon changes the group and then rebinds every row.
 * Part views share the listener and recycler view given to the constructor, and selection state
 * lives in the BasketGroup objects, not in the adapter.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketGroup;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.inquiry.PublishActivity;
import com.solmeren.merchant.mine.BasketShareActivity;
import com.solmeren.merchant.widget.BasketPartView;
import com.solmeren.merchant.widget.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.ViewHolder> {
    private Context context;
    List<BasketGroup> groups;
    BasketPartView.BasketPartListener listener;
    SwipeRecyclerView recyclerView;

    /**
     * The context comes from the recycler view. groups may be null, in which case no rows are
     * shown.
     */
    public BasketAdapter(SwipeRecyclerView recyclerView, List<BasketGroup> groups,
                         BasketPartView.BasketPartListener listener) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final BasketGroup group = groups.get(i);
        viewHolder.tvGroupname.setText(group.getName());
        // Holders are reused across positions, so the old part views are cleared before this
        // group's are added; otherwise parts of an earlier group would stay in the row.
        viewHolder.llParts.removeAllViews();
        viewHolder.ivSelect.setImageResource(group.isAllSelected() ?
                R.mipmap.merchant_basket_selected : R.mipmap.merchant_basket_unselect);
        for (BasketPart part : group.getParts()) {
            // A new BasketPartView is made for each part on every bind, and each gets the same
            // recycler view and listener.
            viewHolder.llParts.addView(new BasketPartView(recyclerView, part, listener));
        }
        viewHolder.tvShare.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View view) {
                List<BasketPart> selecteds = group.getSelected();
                // With nothing selected, only a toast prompt is shown and no screen opens.
                if (selecteds.size() == 0) {
                    ToastUtils.show("请选择配件");
                    return;
                }
                Intent intent = new Intent(context, BasketShareActivity.class);
                // The cast needs the list returned by getSelected to be Serializable at run time,
                // or it throws ClassCastException.
                intent.putExtra("parts", (Serializable) selecteds);
                context.startActivity(intent);
            }
        });
        viewHolder.tvQiugou.setOnClickListener(new View.OnClickListener() {//求购
            @Override
            public void onClick(View view) {
                List<BasketPart> parts = group.getSelected();
                if (parts.size() == 0) {
                    ToastUtils.show("请选择配件");
                    return;
                }
                Intent intent = new Intent(context, PublishActivity.class);
                // The vin and brand come from the first selected part only, so they stand for the
                // whole selection.
                intent.putExtra("vin", parts.get(0).getVin());
                intent.putExtra("brand", new Brand(parts.get(0).getBrandName(), parts.get(0).getBrandCode()));
                ArrayList<InquiryPart> list = new ArrayList<InquiryPart>();
                // Each selected part becomes an InquiryPart holding its OeNo, name and quantity,
                // in the order getSelected returns them.
                for (BasketPart part : parts) {
                    list.add(new InquiryPart(part.getOeNo(), part.getName(), part.getQuantity()));
                }
                intent.putExtra("datas", list);
                context.startActivity(intent);
            }
        });

        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {//勾选/取消

            @Override
            public void onClick(View view) {
                // The full refresh redraws the icon from isAllSelected and rebuilds each row's
                // part views from the updated group.
                group.selectAll();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_basket_group, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_groupname)
        TextView tvGroupname;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.ll_parts)
        LinearLayout llParts;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_qiugou)
        TextView tvQiugou;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
