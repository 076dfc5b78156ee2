/*
 * Shows a list of users followed by one footer row that is always present. The footer shows a
 * loading view or a no-data text, depending on loadComplete and the list size. Row positions 0 to
 * size-1 map directly to users, and the last position is always the footer. Each user row wires
 * its delete, forbid and select taps to the listener with that row's User. The caller decides what
 * those actions do and must call setLoadComplete to switch the footer from loading to finished.
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.User;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.BaseViewHolder> {
    List<User> users;
    Context context;
    UserActionListener listener;
    /**
     * False until setLoadComplete(true); while false, the footer shows only the loading view.
     */
    boolean loadComplete;

    public UserAdapter(Context context, List<User> users, UserActionListener listener) {
        this.context = context;
        LayoutInflater.from(context);
        this.users = users;
        this.listener = listener;
    }

    /**
     * Forces a full rebind so the footer re-evaluates visibility; user rows are rebound too
     * because notifyDataSetChanged does not target a single position.
     */
    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer
        return users == null || users.size() == 0 ? 1 : users.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 users: the count is 4, positions 0 to 2 give type 1 (user row), and
        // position 3 gives type 2 (footer); with null users, the only position 0 is the footer.
        if (users == null || position == getItemCount() - 1) return 2;
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 is inflated as the footer, so type 2 is the only other value
        // getItemViewType produces.
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_manage_user, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.item_footer_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Safe only because type 1 is never returned for the last position, so position is
            // always below users.size() here.
            User user = users.get(position);
            holder1.tvName.setText(user.getName());
            holder1.tvPhone.setText("账号：" + user.getPhone());
            // Role 1 shows one label in the theme red color; every other role id gets the second
            // label and the time color.
            holder1.tvType.setText(user.getRoleId() == 1 ? "系统管理员" : "普通员工");
            holder1.tvType.setTextColor(this.context.getResources().getColor(user.getRoleId() == 1 ? R.color.A_red_theme1 : R.color.t_time));
            holder1.tvDate.setText("添加时间：" + user.getCreateTime());
            holder1.ivSelect.setImageResource(user.isEpcable() ? R.drawable.select : R.drawable.select_no);
            // State 2 shows the extra label and flips the forbid button text to its other wording,
            // so the same button toggles the state.
            holder1.tvLabel.setVisibility(user.getState() == 2 ? View.VISIBLE : View.GONE);
            holder1.tvForbid.setText(user.getState() == 2 ? "启用" : "禁用");
            // Users with role 1 get neither the forbid nor the delete button.
            holder1.tvForbid.setVisibility(user.getRoleId() == 1 ? View.GONE : View.VISIBLE);
            holder1.tvDel.setVisibility(user.getRoleId() == 1 ? View.GONE : View.VISIBLE);
            // Listeners are set again on every bind, so a recycled holder always reports the user
            // now at its position, not the one it showed before.
            holder1.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(user);
                }
            });
            holder1.tvForbid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onForbid(user);
                }
            });
            holder1.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelect(user);
                }
            });
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder1.rlRoot.getLayoutParams();
            // Only the first row gets a 10dp top gap; the others are explicitly reset to 0,
            // because a recycled holder may still carry the earlier margin.
            layoutParams.topMargin = DeviceUtils.dp2px(context, position == 0 ? 10f : 0);
            holder1.rlRoot.setLayoutParams(layoutParams);
        } else {
            FooterViewHodler footerViewHodler = (FooterViewHodler) holder;
            // When loadComplete is true the loading view is hidden. The no-data text then shows only
            // with no users (count 1) or more than 10 users (count above 11). With 5 users (count
            // 6), neither view shows.
            footerViewHodler.flv.setVisibility(loadComplete ? View.GONE : View.VISIBLE);
            footerViewHodler.tvNodata.setVisibility(loadComplete && (getItemCount() > 10 + 1 || getItemCount() == 1) ? View.VISIBLE : View.GONE);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_photo)
        RoundImageView rivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_forbid)
        TextView tvForbid;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the User bound to the tapped row at its last bind; the adapter itself
     * does not change the list.
     */
    public interface UserActionListener {
        void onForbid(User user);

        void onDelete(User user);

        void onSelect(User user);
    }
}
