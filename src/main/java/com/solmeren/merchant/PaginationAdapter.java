/*
 * Base RecyclerView adapter that shows dataList followed by exactly one footer row; subclasses
 * supply item holders through createItemViewHolder and bindItemViewHolder. On each bind the footer
 * derives its loading spinner, no-more text, empty text and height from noMore and the item count,
 * so callers change the footer by setting noMore and notifying the adapter.
 */
package com.solmeren.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public abstract class PaginationAdapter<T> extends RecyclerView.Adapter<PaginationAdapter.PaginationViewHolder> {
    public Context context;
    public List<T> dataList;
    public LayoutInflater inflater;
    public int viewTypeItem = 1;
    public int viewTypeFooter = 2;
    /**
     * Used only to decide whether the no-more text appears, and nothing here changes it.
     */
    private int pageSize = 10;
    public boolean noMore;
    public PaginationAdapter(Context context, List<T> mList) {
        this.context = context;
        this.dataList = mList;
        inflater = LayoutInflater.from(context);
    }

    public abstract void bindItemViewHolder(PaginationViewHolder holder, int position);

    @Override
    public void onBindViewHolder(PaginationViewHolder holder, int position) {
        if (holder instanceof FooterViewHodler) {
            FooterViewHodler footerholder = (FooterViewHodler) holder;
            // With noMore set, 10 items give a count of 11, which is not above pageSize + 1, so
            // the no-more text stays hidden; 11 items show it. With no items and noMore the empty
            // text shows and the footer fills the parent. With no items and more expected nothing
            // shows and the height is 0.
            footerholder.flv.setVisibility(getItemCount() > 1 && !noMore ? View.VISIBLE : View.GONE);
            footerholder.tvNomore.setVisibility(noMore && getItemCount() > pageSize + 1 ? View.VISIBLE : View.GONE);
            footerholder.tvEmpty.setVisibility(noMore && getItemCount() == 1 ? View.VISIBLE : View.GONE);
            RecyclerView.LayoutParams mLayoutParams = (RecyclerView.LayoutParams) footerholder.flRoot.getLayoutParams();
            mLayoutParams.height = footerholder.tvEmpty.getVisibility() == View.VISIBLE ? ViewGroup.LayoutParams.MATCH_PARENT :
                    (footerholder.flv.getVisibility() != View.GONE || footerholder.tvNomore.getVisibility() != View.GONE ? DeviceUtils.dp2px(context, 50.0F) : 0);
            footerholder.flRoot.setLayoutParams(mLayoutParams);
        } else {
            bindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Always at least 1 for the footer, even when dataList is null.
        return 1 + (dataList != null ? dataList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, and a null list makes position 0 the footer.
        if (dataList == null || position == getItemCount() - 1) {
            return viewTypeFooter;
        }
        return viewTypeItem;
    }

    @Override
    public PaginationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeFooter) {
            return new FooterViewHodler(inflater.inflate(R.layout.item_loading_footer, parent, false));
        }
        return createItemViewHolder(parent, viewType);
    }

    public abstract PaginationViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    static class FooterViewHodler extends PaginationViewHolder {
        @BindView(R.id.tv_nomore)
        TextView tvNomore;
        @BindView(R.id.flv)
        FooterLoadingView flv;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;
        @BindView(R.id.fl_root)
        FrameLayout flRoot;

        public FooterViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds ButterKnife fields for every subclass holder when it is constructed.
     */
    public static class PaginationViewHolder extends RecyclerView.ViewHolder {

        public PaginationViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
