/*
 * Shows PPJItem results in a RecyclerView, followed by one extra footer row that shows either a
 * loading view or a no-data message. getItemCount and getItemViewType place that footer at index
 * items.size(), so item rows use type 1 and the footer uses type 2. onCreateViewHolder inflates a
 * layout for each type and onBindViewHolder fills it. The noData flag, set through setNoData,
 * decides the footer's content, and mode decides whether an item's ll_oe row is shown.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.PPJItem;
import com.solmeren.merchant.epc.PPJDetailActivity;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class PPJResultAdapter extends RecyclerView.Adapter<PPJResultAdapter.BaseViewHolder> {

    List<PPJItem> items;
    private Context context;
    int mode;
    boolean noData;

    public PPJResultAdapter(Context context, List<PPJItem> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // The footer always counts, so the total is never below 1: with 3 items this returns 4,
        // and with an empty or null list it returns 1 and the only row is the footer.
        return (items == null || items.size() == 0) ? 1 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list makes every position the footer; otherwise only the position equal to
        // items.size() is the footer. For example, with 3 items position 3 gives 2 and positions 0
        // to 2 give 1.
        return (items == null || position == items.size()) ? 2 : 1;
    }

    /**
     * Redraws every row, although only the footer's content depends on this flag.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_ppj_result_adapter_0091, parent, false)) :
                new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            final PPJItem item = items.get(position);
            ImageManager.getInstance().display(item.getPictureUrl(), viewHolder.iv, R.mipmap.ic_hot_image_fragment_0089);
            // Mode 1 hides the ll_oe row; any other value shows it.
            viewHolder.llOe.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
            // In each of these three labels the middle run is coloured #ffffff, so only the first
            // and last characters appear in the default text colour.
            viewHolder.tvTip1.setText(Html.fromHtml("品<font color='#ffffff'>牌件</font>牌"));
            viewHolder.tvTip2.setText(Html.fromHtml("名<font color='#ffffff'>牌件</font>称"));
            viewHolder.tvTip3.setText(Html.fromHtml("型<font color='#ffffff'>牌件</font>号"));
            viewHolder.tvOe.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getOeNo()));
            viewHolder.tvBrand.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getSupplierName()));
            viewHolder.tvPpoe.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getDataSupplierArticleNumber()));
            viewHolder.tvName.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getProductName()));
            viewHolder.tvXinghao.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getAttributes()));
            viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PPJDetailActivity.class);
                    // The whole item is passed to PPJDetailActivity as the "data" extra. The
                    // listener is replaced on every bind, so it always refers to the item
                    // currently at this position.
                    intent.putExtra("data", item);
                    context.startActivity(intent);
                }
            });
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) viewHolder.rlRoot.getLayoutParams();
            // Only the first row gets a 10dp top margin. Other positions set it back to 0
            // explicitly, because a recycled holder would otherwise keep the margin from an
            // earlier bind at position 0.
            params.topMargin = DeviceUtils.dp2px(context, position == 0 ? 10.0F : 0.0F);
            viewHolder.rlRoot.setLayoutParams(params);
        } else {
            FooterViewHodler footerViewHodler = (FooterViewHodler) holder;
            footerViewHodler.flv.setVisibility(noData ? View.GONE : View.VISIBLE);
            footerViewHodler.tvNodata.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife binds by the runtime class of this, so each subclass's annotated fields are
         * filled here when its constructor calls super.
         */
        public BaseViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.ll_oe)
        LinearLayout llOe;
        @BindView(R.id.tv_tip1)
        TextView tvTip1;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_ppoe)
        TextView tvPpoe;
        @BindView(R.id.tv_tip2)
        TextView tvTip2;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tip3)
        TextView tvTip3;
        @BindView(R.id.tv_xinghao)
        TextView tvXinghao;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        public ItemViewHolder(View item) {
            super(item);
        }
    }

    static class FooterViewHodler extends BaseViewHolder {

        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

}
