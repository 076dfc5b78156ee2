/*
 * Feeds a RecyclerView showing a mall page: row 0 is always a header with a banner and four tabs,
 * and the rows below depend on selectedTab. On tab 1 each following row is one GoodsOriginSource
 * and there is no footer; on other tabs each row shows two goods side by side, and the last row is
 * a footer that shows loading, no-more or empty. Tapping a tab only changes selectedTab and posts
 * MEvent(14), while the setters are how new content arrives. getItemCount, getItemViewType and
 * onBindViewHolder all derive the row layout from the same fields and must stay in step.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.GoodsOriginSource;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.main.DaidingActivity;
import com.solmeren.merchant.widget.BannerView;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.GoodsVViewDouble;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城适配器
 */
public class MallAdapter extends RecyclerView.Adapter<MallAdapter.BaseViewHolder> {

    /**
     * Used for inflating, dp conversion and starting DaidingActivity.
     */
    Context context;
    /**
     * Handed straight to the banner on each header bind; setting it does not refresh the list.
     */
    List<String> banners;
    /**
     * Read on every tab except 1, two goods per row.
     */
    List<Goods> goodsList;
    LayoutInflater inflater;
    /**
     * Index of the highlighted header tab, 0 to 3; changed by the header click listeners and read
     * by every count, type and bind call.
     */
    public int selectedTab = 0; //1代订
    /**
     * Rows for tab 1; row position p shows element p - 1.
     */
    List<GoodsOriginSource> originSources;
    /**
     * Once true, the footer drops the loading view and may show the no-more or empty message.
     */
    public boolean loadFinished;

    public MallAdapter(Context context, List<Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rebinds everything so the footer picks up the new state.
     */
    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
        notifyDataSetChanged();
    }

    /**
     * Only tab 1 displays these rows, so other tabs skip the refresh.
     */
    public void setOriginSources(List<GoodsOriginSource> originSources) {
        this.originSources = originSources;
        if (selectedTab == 1) {
            notifyDataSetChanged();
        }
    }

    /**
     * On tab 1 the count is the header plus one row per source, e.g. 3 sources give 4. Elsewhere
     * it is header plus footer plus ceil(n/2) pair rows: 5 goods give 2 + 3 = 5, and no goods give
     * 2.
     */
    @Override
    public int getItemCount() {
        if (selectedTab == 1) {
            return originSources == null || originSources.size() == 0 ? 1 : originSources.size() + 1;
        } else {
            if (goodsList == null || goodsList.size() == 0) {
                return 2;
            } else {
                return 2 + (goodsList.size() % 2 == 0 ? goodsList.size() / 2 : goodsList.size() / 2 + 1);
            }
        }
    }


    /**
     * Position 0 is always the header (type 0). The last position is the footer (type 2) except on
     * tab 1, which has no footer, so its last row is a normal row (type 1) like the rest; an empty
     * tab 1 has only the header.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        if (position == getItemCount() - 1) {
            if (selectedTab == 1) {
                return 1; //代订
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * Type 0 inflates the header, type 2 the footer, and any other type the normal row that serves
     * both goods pairs and order rows.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeadViewHolder(inflater.inflate(R.layout.item_mall_0, parent, false));
        }

        if (viewType == 2) {
            return new FooterViewHodler(inflater.inflate(R.layout.item_footer_loading, parent, false));
        }
        return new NormalViewHolder(inflater.inflate(R.layout.item_mall_1, parent, false));
    }


    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    /**
     * Branches on the holder's class, so it relies on onCreateViewHolder's type-to-class mapping.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            viewHolder.bv.setData(banners);
            // The selected tab gets the darker colour, size 16 and a visible underline; the others
            // get the lighter colour, size 14 and no underline. All four are reset on every bind
            // because the holder is reused across tab changes.
            viewHolder.tvLabel0.setTextColor(Color.parseColor(selectedTab == 0 ? "#333333" : "#555555"));
            viewHolder.tvLabel1.setTextColor(Color.parseColor(selectedTab == 1 ? "#333333" : "#555555"));
            viewHolder.tvLabel2.setTextColor(Color.parseColor(selectedTab == 2 ? "#333333" : "#555555"));
            viewHolder.tvLabel3.setTextColor(Color.parseColor(selectedTab == 3 ? "#333333" : "#555555"));
            viewHolder.tvLabel0.setTextSize(selectedTab == 0 ? 16 : 14);
            viewHolder.tvLabel1.setTextSize(selectedTab == 1 ? 16 : 14);
            viewHolder.tvLabel2.setTextSize(selectedTab == 2 ? 16 : 14);
            viewHolder.tvLabel3.setTextSize(selectedTab == 3 ? 16 : 14);
            viewHolder.vLabelLine0.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
            viewHolder.vLabelLine1.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);
            viewHolder.vLabelLine2.setVisibility(selectedTab == 2 ? View.VISIBLE : View.GONE);
            viewHolder.vLabelLine3.setVisibility(selectedTab == 3 ? View.VISIBLE : View.GONE);

            // Each listener ignores a tap on the current tab; otherwise it updates selectedTab and
            // posts MEvent(14). The adapter does not call notifyDataSetChanged here, so the page
            // redraws only when something reacting to that event refreshes it.
            viewHolder.flLabel0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedTab == 0) return;
                    selectedTab = 0;
                    EventBus.getDefault().post(new MEvent(14));
                }
            });

            viewHolder.flLabel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedTab == 1) return;
                    selectedTab = 1;
                    EventBus.getDefault().post(new MEvent(14));
                }
            });

            viewHolder.flLabel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedTab == 2) return;
                    selectedTab = 2;
                    EventBus.getDefault().post(new MEvent(14));
                }
            });

            viewHolder.flLabel3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedTab == 3) return;
                    selectedTab = 3;
                    EventBus.getDefault().post(new MEvent(14));
                }
            });

        } else if (holder instanceof FooterViewHodler) {
            FooterViewHodler viewHolder = (FooterViewHodler) holder;
            // The spinner shows while loading is unfinished and at least one pair row exists
            // (count above 2).
            viewHolder.flv.setVisibility(getItemCount() > 2 && !loadFinished ? View.VISIBLE : View.GONE);
            // Needs more than 21 rows, i.e. at least 20 pair rows, which takes 39 or more goods;
            // 38 goods give 2 + 19 = 21 and keep it hidden.
            viewHolder.tvNomore.setVisibility(loadFinished && getItemCount() > 21 ? View.VISIBLE : View.GONE);
            // A count of 2 means header and footer only, i.e. the list finished loading empty.
            viewHolder.tvEmpty.setVisibility(loadFinished && getItemCount() == 2 ? View.VISIBLE : View.GONE);
        } else {
            NormalViewHolder viewHolder = (NormalViewHolder) holder;
            // The normal layout carries both variants; exactly one is visible for the current tab.
            viewHolder.gvd.setVisibility(selectedTab == 1 ? View.GONE : View.VISIBLE);
            viewHolder.rlDaiding.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);

            if (selectedTab == 1) {//代订
                // Row 0 is the header, so position 1 shows the first source.
                final GoodsOriginSource originSource = originSources.get(position - 1);
                Brand brand = CatalogRepository.getInstance().findBrandByCode(originSource.getBrandCode());
                if (brand != null) {
                    ImageManager.getInstance().display(brand.getIcon(), viewHolder.ivIcon);
                    viewHolder.tvTitle.setText(brand.getName() + "原厂代订");
                } else {
                    // Clears any icon a recycled row still holds when the brand code has no match.
                    viewHolder.ivIcon.setImageResource(0);
                    viewHolder.tvTitle.setText("原厂代订");
                }

                // The discount is truncated to one decimal on a ten-point scale: 0.856 becomes 85,
                // then 8.5, shown as 低至8.5折. The text is hidden unless the discount lies strictly
                // between 0 and 1.
                viewHolder.tvZhekou.setText("低至" + (int) (originSource.getDiscount() * 100) / 10f + "折");
                viewHolder.tvZhekou.setVisibility(originSource.getDiscount() > 0 && originSource.getDiscount() < 1 ? View.VISIBLE : View.GONE);
                viewHolder.tvDes.setText(originSource.getMemo());
                // Captures this row's source, so a tap opens DaidingActivity for the brand shown,
                // passing its code as brandCode.
                viewHolder.rlDaiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DaidingActivity.class);
                        intent.putExtra("brandCode", originSource.getBrandCode());
                        context.startActivity(intent);
                    }
                });

                // The cast requires rlDaiding's parent in the row layout to be a LinearLayout.
                // Only the first source row gets a 10dp top gap; the others are reset to 0 because
                // holders are recycled.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rlDaiding.getLayoutParams();
                layoutParams.topMargin = position == 1 ? DeviceUtils.dp2px(context, 10.0F) : 0;
                viewHolder.rlDaiding.setLayoutParams(layoutParams);
            } else {//非代订
                // Pair row p shows goods 2(p-1) and 2(p-1)+1. With 5 goods, row 3 shows index 4
                // and passes null for index 5, which lies past the end.
                Goods goods0 = goodsList.get((position - 1) * 2);
                Goods goods1 = (position - 1) * 2 + 1 > goodsList.size() - 1 ? null : goodsList.get((position - 1) * 2 + 1);
                viewHolder.gvd.setData(goods0, goods1);
            }
        }
    }

    /**
     * Header row: a banner plus four tabs, each with a label, an underline and a clickable frame.
     */
    static class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.bv)
        BannerView bv;
        @BindView(R.id.tv_label_0)
        TextView tvLabel0;
        @BindView(R.id.v_label_line_0)
        View vLabelLine0;
        @BindView(R.id.fl_label_0)
        FrameLayout flLabel0;

        @BindView(R.id.tv_label_1)
        TextView tvLabel1;
        @BindView(R.id.v_label_line_1)
        View vLabelLine1;
        @BindView(R.id.fl_label_1)
        FrameLayout flLabel1;

        @BindView(R.id.tv_label_2)
        TextView tvLabel2;
        @BindView(R.id.v_label_line_2)
        View vLabelLine2;
        @BindView(R.id.fl_label_2)
        FrameLayout flLabel2;

        @BindView(R.id.tv_label_3)
        TextView tvLabel3;
        @BindView(R.id.v_label_line_3)
        View vLabelLine3;
        @BindView(R.id.fl_label_3)
        FrameLayout flLabel3;

        @BindView(R.id.ll_top)
        LinearLayout llTop;

        public HeadViewHolder(View view) {
            super(view);
        }
    }

    /**
     * One holder class serves both goods-pair rows and order rows; binding toggles which part
     * shows.
     */
    static class NormalViewHolder extends BaseViewHolder {
        @BindView(R.id.gvd)
        GoodsVViewDouble gvd;

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_zhekou)
        TextView tvZhekou;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.rl_daiding)
        RelativeLayout rlDaiding;

        public NormalViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Footer row; which of its views shows is decided entirely in onBindViewHolder.
     */
    static class FooterViewHodler extends BaseViewHolder {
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
     * Base of all three holders; the bind call here fills the annotated fields of whichever
     * subclass is being built, so they are set once super returns.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
