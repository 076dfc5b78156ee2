/*
 * Drives a RecyclerView that shows either the parts of one group or the detail of a single part,
 * chosen by viewMode. In list mode the rows are the entries of displayParts, a possibly
 * VIN-filtered view of allParts, followed by one footer; setParts, filterParts and applyStock
 * change these lists and redraw. Choosing a part, or a list that narrows to one entry, calls
 * PartActionListener.onPartSelected and shows only a loading footer until showDetail supplies a
 * PartDetail. In detail mode a header row and a tab row come first, then rows picked by
 * detail.type, then the footer. State lives in fields read again on each bind, so each change ends
 * in notifyDataSetChanged.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.AddPartRequest;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.dialog.HotImagePreviewDialog;
import com.solmeren.merchant.entity.Component;
import com.solmeren.merchant.entity.FitModel;
import com.solmeren.merchant.entity.GoodsSource;
import com.solmeren.merchant.entity.GysAttribute;
import com.solmeren.merchant.entity.PPJItem;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.entity.PartDetail;
import com.solmeren.merchant.entity.XMap;
import com.solmeren.merchant.epc.BigStockActivity;
import com.solmeren.merchant.epc.PPJDetailActivity;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.main.DaidingActivity;
import com.solmeren.merchant.stock.GoodsDetailActivity;
import com.solmeren.merchant.widget.FooterLoadingView;
import com.solmeren.merchant.widget.KeyValueDoubleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件列表
 */
public class SubGroupPartsAdapter extends RecyclerView.Adapter<SubGroupPartsAdapter.BaseViewHolder> {
    private LayoutInflater inflater;
    /**
     * Every part given to setParts, kept unfiltered so filterParts and applyStock can work from
     * the full set.
     */
    private List<Part> allParts;
    /**
     * Rows currently listed. It is null while detail mode waits for showDetail, and getItemCount
     * then counts it as zero parts.
     */
    private List<Part> displayParts;
    /**
     * Part shown in detail mode. It stays null until showDetail, and its type field selects which
     * row kind follows the header and tab rows.
     */
    private PartDetail detail;
    private PartActionListener listener;
    private Context context;
    /**
     * Whether the footer shows its loading view. It starts true, so the first draw, before any
     * data, shows loading.
     */
    private boolean loadingVisible = true;
    /**
     * Group of the current parts; filterParts ignores calls for any other group.
     */
    private String groupCode;

    /**
     * Public and read by every count and view-type lookup, so a change only takes effect on screen
     * after notifyDataSetChanged.
     */
    public int viewMode = 110;// 110为配件列表页，111为配件详情页

    /**
     * The context is held for inflating rows, resolving colours, opening dialogs and starting
     * activities.
     */
    public SubGroupPartsAdapter(Context context, PartActionListener listener) {
        this.listener = listener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Detail example: if detail.getItemCount() returns 2, the count is 5 (header, tab row, two
     * content rows, footer). In list mode three parts give 4 rows, and a null list gives the
     * footer alone.
     */
    @Override
    public int getItemCount() {
        if (viewMode == 111) {
            return detail == null ? 1 : detail.getItemCount() + 3;
        }
        return displayParts == null ? 1 : displayParts.size() + 1;
    }

    /**
     * Maps a position to a type that onCreateViewHolder turns into a holder: 2 is the footer, 1 a
     * list-mode part row, 11 the header, 12 the tab row, and 13 to 18 the content rows of the
     * selected tab.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewMode == 111) {
            // Checked first, so with no detail the single row is the footer, and in every case the
            // last row is the footer.
            if (detail == null || position == getItemCount() - 1) {
                return 2;
            }
            if (position == 0) {
                return 11;
            }
            if (position == 1) {
                return 12;
            }
            // Content rows take their type from detail.type, so all rows between the tab row and
            // the footer share one layout. Any type outside 1 to 5, including the 0 set by the
            // first tab and -1, lands on 18.
            switch (detail.type) {
                case 1: {// 供应商配件
                    return 13;
                }
                case 2: {// 替换件
                    return 14;
                }
                case 3: {// 组件
                    return 15;
                }
                case 4: {// 品牌件
                    return 16;
                }
                case 5: {// 适用车型
                    return 17;
                }
                default: {// 货源信息
                    return 18;
                }
            }
        }
        // position == size is the row after the last part, the footer. With a null list, position
        // 0 is that footer.
        if (displayParts == null || position == displayParts.size()) {
            return 2;
        }
        return 1;
    }

    /**
     * Of the types getItemViewType returns, only 1 reaches the last line and gets the list-row
     * layout. Each holder's fields are bound inside BaseViewHolder's constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 11) {
            return new DetailHeadViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0084, parent, false));
        }
        if (viewType == 12) {
            return new DetailHeadOpViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0085, parent, false));
        }
        if (viewType == 18) {
            return new DetailGoodsViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0082, parent, false));
        }
        if (viewType == 13) {
            return new DetailGyspjViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0083, parent, false));
        }
        if (viewType == 14) {
            return new DetailThjViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0088, parent, false));
        }
        if (viewType == 15) {
            return new DetailZjViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0089, parent, false));
        }
        if (viewType == 16) {
            return new DetailPpjViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0086, parent, false));
        }
        if (viewType == 17) {
            return new DetailSycxViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0087, parent, false));
        }
        if (viewType == 2) {
            return new FooterViewHolder(inflater.inflate(R.layout.layout_sub_group_parts_adapter_0122, parent, false));
        }
        return new ItemViewHodler(inflater.inflate(R.layout.layout_sub_group_parts_adapter_009a, parent, false));
    }

    /**
     * Installs the loaded detail, turns off the loading footer and enters detail mode. While
     * detail was null, detail mode showed only the footer. This call replaces that loading row
     * with the header, tab row and content rows.
     */
    public void showDetail(PartDetail part) {
        detail = part;
        loadingVisible = false;

        // 切换列表显示
        viewMode = 111;
        notifyDataSetChanged();
    }

    /**
     * Replaces the parts for a group. When AppState.showFilterTip is true, only parts with
     * isBelongToVin() are listed, but allParts keeps them all. showLoading drives the footer's
     * loading view.
     */
    public void setParts(String groupCode, List<Part> parts, boolean showLoading) {
        this.groupCode = groupCode;
        loadingVisible = showLoading;

        this.displayParts = parts;
        this.allParts = parts;
        // 过滤
        if (AppState.showFilterTip == true) {
            // A new list is built here so allParts stays unfiltered. A null parts gives an empty
            // list, which shows the no-data text once loading is off.
            displayParts = new ArrayList<>();
            if (parts != null) {
                for (Part item : parts) {
                    if (item.isBelongToVin()) {
                        displayParts.add(item);
                    }
                }
            }
        } else {
            displayParts = parts;
        }

        // A single remaining part opens at once. The listener is told, and the adapter switches to
        // detail mode with no detail, showing only the loading footer until showDetail. Example:
        // of five parts, if only one matches the VIN under the filter, that one opens directly and
        // showLoading is ignored.
        if (displayParts != null && displayParts.size() == 1) {
            listener.onPartSelected(displayParts.get(0));
            displayParts = null;
            detail = null;
            loadingVisible = true;
            viewMode = 111;
        } else {
            viewMode = 110;
        }

        notifyDataSetChanged();
    }

    /**
     * Copies each matching source's count into stockSourceCount of the parts and of the detail,
     * matching on both brand code and part code. The first matching entry wins. A null or empty
     * list returns without redrawing. List rows show the stock button only when this count is
     * above zero.
     */
    public void applyStock(List<GoodsSource> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        // allParts is updated as well, so parts hidden by the VIN filter keep their counts if a
        // later filterParts lists them.
        if (allParts != null) {
            for (Part part : allParts) {
                for (GoodsSource goodsSource : list) {
                    if (goodsSource.getBrandCode().equals(part.getBrandCode())
                            && goodsSource.getPartCode().equals(part.getPartCode())) {
                        part.stockSourceCount = goodsSource.getSourceCount();
                        break;
                    }
                }
            }
        }

        if (displayParts != null) {
            for (Part part : displayParts) {
                for (GoodsSource goodsSource : list) {
                    if (goodsSource.getBrandCode().equals(part.getBrandCode())
                            && goodsSource.getPartCode().equals(part.getPartCode())) {
                        part.stockSourceCount = goodsSource.getSourceCount();
                        break;
                    }
                }
            }
        }

        // The detail is matched by the same two codes, and only its first matching entry is
        // applied.
        if (detail != null) {
            for (GoodsSource goodsSource : list) {
                if (goodsSource.getBrandCode().equals(detail.getBrandCode())
                        && goodsSource.getPartCode().equals(detail.getPartCode())) {
                    detail.stockSourceCount = goodsSource.getSourceCount();
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Narrows the list to the parts at one diagram position of the given group, comparing imageSn
     * with AppUtils.isSameIgnoringBrackets; a null imageSn keeps every part. Calls for another
     * group, or made before any setParts, are ignored.
     */
    public void filterParts(String groupCode, String imageSn) {
        if (this.groupCode == null || !this.groupCode.equals(groupCode)) {
            return;
        }

        // This first pass ignores the VIN filter, so an empty result means the position has no
        // parts at all and gets its own toast. In that case the list is left unchanged and not
        // redrawn.
        List<Part> list = new ArrayList<>();
        if (allParts != null) {
            for (Part item : allParts) {
                if (imageSn == null || AppUtils.isSameIgnoringBrackets(imageSn, item.getImageSN())) {
                    list.add(item);
                }
            }
        }

        if (list.size() == 0) {
            ToastUtils.show("暂无相关信息(以原厂数据为准)");
        } else {
            // 车架号模式时进行筛选
            if (AppState.showFilterTip) {
                // The VIN pass runs over allParts again and applies both tests. Here parts exist
                // for the position but none fit the VIN, so a different toast is shown and the
                // current list is kept.
                list = new ArrayList<>();
                if (allParts != null) {
                    for (Part item : allParts) {
                        if (item.isBelongToVin() && (imageSn == null || AppUtils.isSameIgnoringBrackets(imageSn, item.getImageSN()))) {
                            list.add(item);
                        }
                    }
                }
                if (list.size() == 0) {
                    ToastUtils.show("该配件不属于此VIN(以原厂数据为准)");
                    return;
                }
            }

            this.displayParts = list;

            // Unlike setParts, a single match opens directly only when it has a part code. A
            // single part without one stays listed in list mode.
            if (displayParts != null && displayParts.size() == 1 && !StringUtils.isEmpty(displayParts.get(0).getPartCode())) {
                listener.onPartSelected(displayParts.get(0));
                displayParts = null;
                detail = null;
                loadingVisible = true;
                viewMode = 111;
            } else {
                viewMode = 110;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder1, int position) {
        if (holder1 instanceof ItemViewHodler) {
            ItemViewHodler holder = (ItemViewHodler) holder1;
            // position is the index into displayParts because list mode has no rows before the
            // parts.
            final Part item = displayParts.get(position);

            // 位置
            if (StringUtils.isEmpty(item.getImageSN())) {
                // Rows with no position text hide this line. Parts outside the VIN get one flat
                // colour for the whole line; VIN parts keep the label colour and show the value in
                // a separate colour through an HTML font tag.
                holder.tvSn.setVisibility(View.GONE);
            } else {
                holder.tvSn.setVisibility(View.VISIBLE);
                if (item.isBelongToVin()) {
                    holder.tvSn.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.tvSn.setText(Html.fromHtml("位 置：<font color='#333333'>" + item.getImageSN() + "</font>"));
                } else {
                    holder.tvSn.setTextColor(Color.parseColor("#FF932D"));
                    holder.tvSn.setText("位 置：" + item.getImageSN());
                }
            }

            // OE号
            if (StringUtils.isEmpty(item.getPartCode())) {
                // A part without a code also loses its price block, and the tap-to-copy handler on
                // the OE line is only attached when a code exists.
                holder.tvOe.setVisibility(View.GONE);
                holder.llPrice.setVisibility(View.GONE);
            } else {
                holder.tvOe.setVisibility(View.VISIBLE);
                holder.llPrice.setVisibility(View.VISIBLE);
                if (item.isBelongToVin()) {
                    holder.tvOe.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.tvCost.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.tvPrice.setTextColor(Color.parseColor("#B3B3B3"));
                    holder.tvOe.setText(Html.fromHtml("OE号：<font color='#333333'>" + item.getPartCode() + "</font>"));
                    holder.tvCost.setText(Html.fromHtml("4S含税进价：<font color='#333333'>" + AppUtils.formatPrice(item.getCost()) + "</font>"));
                    holder.tvPrice.setText(Html.fromHtml("4S含税售价：<font color='#333333'>" + AppUtils.formatPrice(item.getPrice()) + "</font>"));
                } else {
                    holder.tvOe.setTextColor(Color.parseColor("#FF932D"));
                    holder.tvCost.setTextColor(Color.parseColor("#FF932D"));
                    holder.tvPrice.setTextColor(Color.parseColor("#FF932D"));
                    holder.tvOe.setText("OE号：" + item.getPartCode());
                    holder.tvCost.setText("4S含税进价：" + AppUtils.formatPrice(item.getCost()));
                    holder.tvPrice.setText("4S含税售价：" + AppUtils.formatPrice(item.getPrice()));
                }
                holder.tvOe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboardWithToast(context, item.getPartCode());
                    }
                });
            }


            // Label and value colours are set on every bind, even for lines that end up hidden,
            // because holders are recycled and would otherwise keep the previous part's colours.
            holder.tvNameTip.setTextColor(Color.parseColor(item.isBelongToVin() ? "#B3B3B3" : "#FF932D"));
            holder.tvName.setTextColor(Color.parseColor(item.isBelongToVin() ? "#333333" : "#FF932D"));

            // 名称
            if (StringUtils.isEmpty(item.getPartName())) {
                holder.llName.setVisibility(View.GONE);
            } else {
                holder.llName.setVisibility(View.VISIBLE);
                holder.tvName.setText(item.getPartName());
            }
            // 替换图标
            holder.ivTihuan.setVisibility(StringUtils.isEmpty(item.getReplacedPartCodes()) ? View.GONE : View.VISIBLE);

            // Same VIN-dependent colour rule for the model line.
            holder.tvXinghaoTip.setTextColor(Color.parseColor(item.isBelongToVin() ? "#B3B3B3" : "#FF932D"));
            holder.tvXinghao.setTextColor(Color.parseColor(item.isBelongToVin() ? "#333333" : "#FF932D"));

            // 型号
            if (StringUtils.isEmpty(item.getModelNotes())) {
                holder.llXinghao.setVisibility(View.GONE);
            } else {
                holder.llXinghao.setVisibility(View.VISIBLE);
                holder.tvXinghao.setText(item.getModelNotes());
            }

            holder.tvMemoTip.setTextColor(Color.parseColor(item.isBelongToVin() ? "#B3B3B3" : "#FF932D"));
            holder.tvMemo.setTextColor(Color.parseColor(item.isBelongToVin() ? "#333333" : "#FF932D"));

            // 备注
            if (StringUtils.isEmpty(item.getNotes())) {
                holder.llMemo.setVisibility(View.GONE);
            } else {
                holder.llMemo.setVisibility(View.VISIBLE);
                holder.tvMemo.setText(item.getNotes());
            }

            // The stock and detail buttons take the same VIN-dependent colours and border
            // drawables as the text above.
            holder.tvStock.setTextColor(Color.parseColor(item.isBelongToVin() ? "#FF5959" : "#FF932D"));
            holder.tvDetail.setTextColor(Color.parseColor(item.isBelongToVin() ? "#3377ee" : "#FF932D"));

            holder.tvStock.setBackgroundResource(item.isBelongToVin() ? R.drawable.bg_btn_red_border : R.drawable.bg_btn_orange_border);
            holder.tvDetail.setBackgroundResource(item.isBelongToVin() ? R.drawable.bg_btn_blue_border : R.drawable.bg_btn_orange_border);

            // 有货数量
            holder.tvStock.setVisibility(item.stockSourceCount > 0 ? View.VISIBLE : View.GONE);

            // 配件明细
            holder.tvDetail.setVisibility(StringUtils.isEmpty(item.getPartCode()) ? View.GONE : View.VISIBLE);
            // Both buttons do the same thing. They report the part and switch to detail mode with
            // displayParts and detail cleared, so the list collapses to a loading footer until
            // showDetail. item is the part captured at this bind, and rebinding the holder
            // replaces the listener.
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPartSelected(item);

                    displayParts = null;
                    detail = null;
                    loadingVisible = true;

                    // 切换列表显示
                    viewMode = 111;
                    notifyDataSetChanged();
                }
            });

            holder.tvStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPartSelected(item);

                    displayParts = null;
                    detail = null;
                    loadingVisible = true;

                    // 切换列表显示
                    viewMode = 111;
                    notifyDataSetChanged();
                }
            });
        } else if (holder1 instanceof DetailHeadViewHolder) {
            // detail is non-null here, because getItemViewType only yields the header type once
            // detail is set.
            DetailHeadViewHolder holder = (DetailHeadViewHolder) holder1;

            // 位置
            holder.tvSn.setVisibility(StringUtils.isEmpty(detail.imageSn) ? View.GONE : View.VISIBLE);
            holder.tvSn.setText(Html.fromHtml("位 置：<font color='#333333'>" + detail.imageSn + "</font>"));

            holder.tvOe.setText(Html.fromHtml("OE号：<font color='#333333'>" + detail.getPartCode() + "</font>"));

            holder.tvName.setText(Html.fromHtml("名 称：<font color='#333333'>" + detail.getPartName() + "</font>"));

            // The props container is emptied first because the holder may be rebound; otherwise
            // each bind would stack another set of rows.
            holder.llProps.removeAllViews();
            // Two fixed rows come first: cost with price, then the price date with the
            // foreign-currency price.
            holder.llProps.addView(new KeyValueDoubleView(context,
                    new XMap("4S含税进价", AppUtils.formatPrice(detail.getCost())),
                    new XMap("4S含税售价", AppUtils.formatPrice(detail.getPrice()))));

            holder.llProps.addView(new KeyValueDoubleView(context,
                    new XMap("价格更新日期", detail.getPriceUpdatedAt()),
                    new XMap("外币价", detail.getPriceFC())));


            if (detail.getProps() != null) {
                List<XMap> normalProps = new ArrayList<>();
                for (XMap prop : detail.getProps()) {
                    // Every prop gets an explicit colour: the resource colour for the value 禁用,
                    // and 0 otherwise. The setting is stored on the XMap object and survives
                    // between binds, so it must be reset each time.
                    if ("禁用".equals(prop.getValue())) {
                        prop.setColorId(context.getResources().getColor(R.color.color_sub_group_parts_adapter_0063));
                    } else {
                        prop.setColorId(0);
                    }

                    // Props with the key 备注, 型号 or 注意 are held back from the pairs and appended
                    // afterwards on rows of their own.
                    if (!"备注".equals(prop.getKey()) && !"型号".equals(prop.getKey()) && !"注意".equals(prop.getKey())) {
                        normalProps.add(prop);
                    }
                }

                // Pairs the remaining props two per row, and an odd count leaves the last one
                // alone. Example: five props give rows (0,1), (2,3), then 4 with a null partner.
                for (int i = 0; i < normalProps.size(); i = i + 2) {
                    if (i == normalProps.size() - 1) {
                        holder.llProps.addView(new KeyValueDoubleView(context, normalProps.get(i), null));
                    } else {
                        holder.llProps.addView(new KeyValueDoubleView(context,
                                normalProps.get(i), normalProps.get(i + 1)));
                    }
                }

                // Three separate passes keep a fixed order: all 备注 rows, then 型号, then 注意,
                // whatever order they had in getProps().
                for (XMap prop : detail.getProps()) {
                    if ("备注".equals(prop.getKey())) {
                        holder.llProps.addView(new KeyValueDoubleView(context, prop, null));
                    }
                }

                for (XMap prop : detail.getProps()) {
                    if ("型号".equals(prop.getKey())) {
                        holder.llProps.addView(new KeyValueDoubleView(context, prop, null));
                    }
                }

                for (XMap prop : detail.getProps()) {
                    if ("注意".equals(prop.getKey())) {
                        holder.llProps.addView(new KeyValueDoubleView(context, prop, null));
                    }
                }
            }

            holder.tvOe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying is skipped when the detail has no part code.
                    if (!StringUtils.isEmpty(detail.getPartCode())) {
                        AppUtils.copyToClipboardWithToast(context, detail.getPartCode());
                    }
                }
            });

            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds an add request from the detail's brand, market, code and name, and
                    // leaves sending it to the listener.
                    AddPartRequest request = new AddPartRequest();
                    request.setBrandCode(detail.getBrandCode());
                    request.setBrandName(detail.getBrandName());
                    request.setMarketCode(detail.getMarketCode());
                    request.setMarketName(detail.getMarketName());
                    request.setOeNo(detail.getPartCode());
                    request.setName(detail.getPartName());

                    listener.onAddRequest(request);
                }
            });
            // 查看大库
            holder.tvSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BigStockActivity.class);
                    intent.putExtra("partCode", detail.getPartCode());
                    intent.putExtra("partName", detail.getPartName());
                    intent.putExtra("brandCode", detail.getBrandCode());
                    intent.putExtra("marketCode", detail.getMarketCode());
                    context.startActivity(intent);
                }
            });

            holder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShareClick();
                }
            });
        } else if (holder1 instanceof DetailHeadOpViewHolder) {
            DetailHeadOpViewHolder holder = (DetailHeadOpViewHolder) holder1;
            // Tabs are rebuilt on every bind in a fixed order, and only for collections that have
            // entries. The number passed to createTab is the detail.type value that the tab
            // selects.
            holder.llContainer.removeAllViews();

            if (detail.getGoods() != null && detail.getGoods().size() > 0) {
                holder.llContainer.addView(createTab(0));
            }
            if (detail.getPartAttributes() != null && detail.getPartAttributes().size() > 0) {
                holder.llContainer.addView(createTab(1));
            }
            if (detail.getReplacements() != null && detail.getReplacements().size() > 0) {
                holder.llContainer.addView(createTab(2));
            }
            if (detail.getComponents() != null && detail.getComponents().size() > 0) {
                holder.llContainer.addView(createTab(3));
            }
            if (detail.getPpjDatas() != null && detail.getPpjDatas().size() > 0) {
                holder.llContainer.addView(createTab(4));
            }
            if (detail.getFitModels() != null && detail.getFitModels().size() > 0) {
                holder.llContainer.addView(createTab(5));
            }

            // A detail.type of -1 leaves the background at colour 0, which is fully transparent in
            // ARGB; any other type paints it white.
            holder.rlRoot.setBackgroundColor(detail.type != -1 ? Color.WHITE : 0);
        } else if (holder1 instanceof DetailGoodsViewHolder) {
            DetailGoodsViewHolder holder = (DetailGoodsViewHolder) holder1;
            // Index position - 2 skips the header and tab row. Goods rows come from the default
            // view type, so they are used for type 0 and for every other type outside 1 to 5.
            final Goods goods = detail.getGoods().get(position - 2);
            // A goods entry with id 0 is not a product. It turns the row into the ordering prompt
            // and hides the product block; any other id does the opposite.
            holder.llDinghuo.setVisibility(goods.getId() == 0 ? View.VISIBLE : View.GONE);
            holder.rlGoods.setVisibility(goods.getId() == 0 ? View.GONE : View.VISIBLE);

            if (goods.getId() == 0) {
                if (detail.source != null && detail.source.getDiscount() > 0 && detail.source.getDiscount() < 1) {
                    // The discount is a fraction strictly between 0 and 1. Multiplying by 100,
                    // truncating to int and dividing by 10 gives one decimal place. Example: 0.856
                    // becomes 85.6, then 85, then 8.5, shown as 8.5 followed by 折.
                    float zk = (int) (detail.source.getDiscount() * 100) / 10.0f;
                    holder.tvTip.setText("大库订货低至" + zk + "折");
                } else {
                    holder.tvTip.setText("大库订货");
                }
                holder.tvDinghuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens DaidingActivity for the detail's own part, not for the goods
                        // entry.
                        Intent intent = new Intent(context, DaidingActivity.class);
                        intent.putExtra("brandCode", detail.getBrandCode());
                        intent.putExtra("partCode", detail.getPartCode());
                        intent.putExtra("partName", detail.getPartName());
                        context.startActivity(intent);
                    }
                });
            } else {

                // The bold name and the struck-through original price are applied on every bind of
                // a product row.
                holder.tvName.getPaint().setFakeBoldText(true);
                holder.tvPriceOrg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                holder.tvName.setText(goods.getPartName());
                holder.tvSn.setText(goods.getSn());

                ImageManager.getInstance().displayRounded(goods.getPostImage(), holder.ivPic, R.mipmap.ic_hot_image_fragment_0089, DeviceUtils.dp2px(context, 5));

                holder.tvPrice.setText("￥" + goods.getShowGoodsStock().getTaxPriceDisplay());

                holder.tvPriceOrg.setText("￥" + goods.getShowGoodsStock().getMarketPriceDisplay());

                // The original price is hidden only when its display text is exactly 0.00.
                holder.tvPriceOrg.setVisibility("0.00".equals(goods.getShowGoodsStock().getMarketPriceDisplay()) ? View.GONE : View.VISIBLE);

                // 标签
                holder.tvLabel.setVisibility(View.GONE);
                // 拆车件
                if (goods.getCategoryId() == 4) {
                    holder.tvLabel.setText("拆车件");
                    holder.tvLabel.setBackgroundResource(R.drawable.bg_label_cc);
                    holder.tvLabel.setVisibility(View.VISIBLE);
                }
                // 特价
                if (goods.getShowGoodsStock().isPromoted()) {
                    // This is checked after the category test, so promoted goods of category id 4
                    // end up with the 特价 text and background. The label starts hidden on each
                    // bind, so a recycled row does not keep an old label.
                    holder.tvLabel.setText("特价");
                    holder.tvLabel.setBackgroundResource(R.drawable.bg_label_sp);
                    holder.tvLabel.setVisibility(View.VISIBLE);
                }

                holder.rlGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        // The goods object itself goes in as an extra, which Intent.putExtra only
                        // accepts for Serializable or Parcelable types.
                        intent.putExtra("goods", goods);
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder1 instanceof DetailGyspjViewHolder) {
            DetailGyspjViewHolder holder = (DetailGyspjViewHolder) holder1;
            // Type 1 rows read getPartAttributes() with the same position - 2 offset. They fill
            // three rows: brand with maker, cost with price, and the price date alone with a null
            // second slot.
            GysAttribute gyspjItem = detail.getPartAttributes().get(position - 2);

            holder.kv.setData(
                    new XMap("品牌", gyspjItem.getBrandName()),
                    new XMap("厂商", gyspjItem.getMarketName()));

            holder.kv1.setData(
                    new XMap("4S含税进价", AppUtils.formatPrice(gyspjItem.getCost())),
                    new XMap("4S含税售价", AppUtils.formatPrice(gyspjItem.getPrice())));

            holder.kv2.setData(
                    new XMap("价格更新日期", gyspjItem.getPriceUpdatedAt()),
                    null);

        } else if (holder1 instanceof DetailThjViewHolder) {
            DetailThjViewHolder holder = (DetailThjViewHolder) holder1;
            // Replacement parts are themselves PartDetail objects, so they carry props, prices and
            // codes like the main detail.
            final PartDetail thjj = detail.getReplacements().get(position - 2);

            holder.tvBrand.setText(Html.fromHtml("品 牌：<font color='#333333'>" + thjj.getBrandName() + "</font>"));
            holder.tvOe.setText(Html.fromHtml("OE号：<font color='#333333'>" + thjj.getPartCode() + "</font>"));
            // The current and latest markers are toggled independently, so one replacement can
            // show both.
            holder.tvCur.setVisibility(thjj.isCurrent() ? View.VISIBLE : View.GONE);
            holder.tvNew.setVisibility(thjj.isLatest() ? View.VISIBLE : View.GONE);

            // Cleared before adding because the holder may be rebound. The rows are the name, then
            // the props two per row with an odd last one alone, then prices, then the price date.
            holder.llContainer.removeAllViews();
            // 名称
            holder.llContainer.addView(new KeyValueDoubleView(context, new XMap("名 称", thjj.getPartName())));
            if (thjj.getProps() != null && thjj.getProps().size() > 0) {
                for (int i = 0; i < thjj.getProps().size(); i++) {
                    // Same colour rule as the header: the value 禁用 gets the resource colour, and
                    // every other prop is reset to 0.
                    if ("禁用".equals(thjj.getProps().get(i).getValue())) {
                        thjj.getProps().get(i).setColorId(context.getResources().getColor(R.color.color_sub_group_parts_adapter_0063));
                    } else {
                        thjj.getProps().get(i).setColorId(0);
                    }
                }

                for (int i = 0; i < thjj.getProps().size(); i = i + 2) {
                    if (i == thjj.getProps().size() - 1) {
                        holder.llContainer.addView(new KeyValueDoubleView(context, thjj.getProps().get(i), null));

                    } else {
                        holder.llContainer.addView(new KeyValueDoubleView(context, thjj.getProps().get(i), thjj.getProps().get(i + 1)));
                    }
                }
            }

            holder.llContainer.addView(new KeyValueDoubleView(context,
                    new XMap("4S含税进价", AppUtils.formatPrice(thjj.getCost())),
                    new XMap("4S含税售价", AppUtils.formatPrice(thjj.getPrice()))));

            holder.llContainer.addView(new KeyValueDoubleView(context,
                    new XMap("价格更新日期", thjj.getPriceUpdatedAt())));

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same request shape as the header's add button, but built from this
                    // replacement rather than from the detail.
                    AddPartRequest request = new AddPartRequest();
                    request.setBrandCode(thjj.getBrandCode());
                    request.setBrandName(thjj.getBrandName());
                    request.setMarketCode(thjj.getMarketCode());
                    request.setMarketName(thjj.getMarketName());
                    request.setOeNo(thjj.getPartCode());
                    request.setName(thjj.getPartName());
                    listener.onAddRequest(request);
                }
            });
        } else if (holder1 instanceof DetailZjViewHolder) {
            DetailZjViewHolder holder = (DetailZjViewHolder) holder1;
            // Type 3 rows fill five labelled texts from the component through HTML. String
            // concatenation turns a null field into the text null.
            Component item = detail.getComponents().get(position - 2);

            holder.tvOe.setText(Html.fromHtml("：<font color='#333333'>" + item.getComponentCode() + "</font>"));
            holder.tvName.setText(Html.fromHtml("零件名称：<font color='#333333'>" + item.getComponentName() + "</font>"));
            holder.tvMemo.setText(Html.fromHtml("备<font color='#ffffff'>件名</font>注：<font color='#333333'>" + item.getRemark() + "</font>"));
            holder.tvXinghao.setText(Html.fromHtml("型<font color='#ffffff'>件名</font>号：<font color='#333333'>" + item.getModel() + "</font>"));
            holder.tvCount.setText(Html.fromHtml("数<font color='#ffffff'>件名</font>量：<font color='#333333'>" + item.getQty() + "</font>"));
        } else if (holder1 instanceof DetailPpjViewHolder) {
            DetailPpjViewHolder holder = (DetailPpjViewHolder) holder1;
            // Type 4 rows load the picture through ImageManager with a placeholder, set three
            // fixed tip labels, then set four values, each preceded by a coloured colon.
            final PPJItem item = detail.getPpjDatas().get(position - 2);

            ImageManager.getInstance().display(item.getPictureUrl(), holder.iv, R.mipmap.ic_hot_image_fragment_0089);

            holder.tvTip1.setText(Html.fromHtml("品<font color='#ffffff'>牌件</font>牌"));
            holder.tvTip2.setText(Html.fromHtml("名<font color='#ffffff'>牌件</font>称"));
            holder.tvTip3.setText(Html.fromHtml("型<font color='#ffffff'>牌件</font>号"));

            holder.tvBrand.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getSupplierName()));
            holder.tvPpoe.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getDataSupplierArticleNumber()));
            holder.tvName.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getProductName()));
            holder.tvXinghao.setText(Html.fromHtml("<font color='#b3b3b3'>：</font>" + item.getAttributes()));

            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens PPJDetailActivity with the whole item as the data extra.
                    Intent intent = new Intent(context, PPJDetailActivity.class);
                    intent.putExtra("data", item);
                    context.startActivity(intent);
                }
            });
        } else if (holder1 instanceof DetailSycxViewHolder) {
            DetailSycxViewHolder holder = (DetailSycxViewHolder) holder1;
            // Type 5 rows show model, main group, sub-group and position. The group rows join code
            // and name with a hyphen, so code 10 and name X give 10-X.
            final FitModel item = detail.getFitModels().get(position - 2);

            holder.kv.setData(
                    new XMap("车型", item.getDescription()),
                    null);

            holder.kv1.setData(
                    new XMap("主组", item.getMainGroupCode() + "-" + item.getMainGroupName()),
                    null);

            holder.kv2.setData(
                    new XMap("分组", item.getSubGroupCode() + "-" + item.getSubGroupName()),
                    null);

            holder.kv3.setData(
                    new XMap("位置", item.getImageSN()),
                    null);

            ImageManager.getInstance().display(item.getImageUrl(), holder.iv, R.mipmap.ic_hot_image_fragment_0089);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picture opens the preview only when the model has images; a null
                    // or empty list makes the tap do nothing.
                    if (item.getImgs() != null && item.getImgs().size() > 0) {
                        HotImagePreviewDialog dialog = new HotImagePreviewDialog(context, item.getImgs(), item.getImageSN());
                        dialog.show();
                    }
                }
            });
        } else {
            // Only the footer reaches this branch, since every other holder class is matched
            // above.
            FooterViewHolder holder = (FooterViewHolder) holder1;
            holder.flv.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
            // The no-data text needs loading off and a count of 1, meaning only the footer exists:
            // an empty or null parts list in list mode, or no detail in detail mode.
            holder.tvNodata.setVisibility(!loadingVisible && getItemCount() == 1 ? View.VISIBLE : View.GONE);

            // On the tabs for types 4 and 5, the loading view follows ppjAllLoaded or
            // fitModelAllLoaded instead of loadingVisible.
            if (detail != null && viewMode == 111) {
                // 品牌件
                if (detail.type == 4) {
                    holder.flv.setVisibility(detail.ppjAllLoaded ? View.GONE : View.VISIBLE);
                }
                // 适用车型
                else if (detail.type == 5) {
                    holder.flv.setVisibility(detail.fitModelAllLoaded ? View.GONE : View.VISIBLE);
                }
            }

        }
    }

    /**
     * Builds a tab TextView for a detail.type value from 0 to 5. The tab matching the current
     * detail.type gets the selected text colour and drawable; the others get the grey style.
     * Height is 32dp, and padding and right margin are 10dp, all converted with DeviceUtils.dp2px.
     */
    private View createTab(final int type) {
        final TextView textView = new TextView(context);
        textView.setText(type == 0 ? "货源信息" : type == 1 ? "供应商配件" : type == 2 ? "替换件" : type == 3 ? "组件" : type == 4 ? "品牌件" : type == 5 ? "适用车型" : "");
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor(detail.type == type ? "#ffffff" : "#999999"));
        textView.setBackgroundResource(detail.type == type ? R.drawable.bg_btn_blue : R.drawable.bg_oval_gray_f2f2f2);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(DeviceUtils.dp2px(context, 10), 0, DeviceUtils.dp2px(context, 10), 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                DeviceUtils.dp2px(context, 32));

        params.rightMargin = DeviceUtils.dp2px(context, 10);
        textView.setLayoutParams(params);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the active tab does nothing. Otherwise detail.type changes, the
                // listener hears onTabChanged, and the redraw makes getItemViewType pick the new
                // row kind for every content row.
                if (detail.type != type) {

                    detail.type = type;

                    if (listener != null) {
                        listener.onTabChanged();
                    }

                    notifyDataSetChanged();
                }
            }
        });

        return textView;
    }

    static class FooterViewHolder extends BaseViewHolder {
        @BindView(R.id.flv)
        FooterLoadingView flv;
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.v_blank)
        LinearLayout vBlank;

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * List-mode part row. Its fields are filled through BaseViewHolder by the generated
     * ItemViewHodler binding.
     */
    static class ItemViewHodler extends BaseViewHolder {
        // 位置
        @BindView(R.id.tv_sn)
        TextView tvSn;
        // OE号
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.tv_name_tip)
        TextView tvNameTip;
        // 替换图标
        @BindView(R.id.iv_tihuan)
        ImageView ivTihuan;
        // 名称
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_xinghao_tip)
        TextView tvXinghaoTip;
        // 型号
        @BindView(R.id.tv_xinghao)
        TextView tvXinghao;
        @BindView(R.id.ll_xinghao)
        LinearLayout llXinghao;
        // 备注
        @BindView(R.id.tv_memo_tip)
        TextView tvMemoTip;
        @BindView(R.id.tv_memo)
        TextView tvMemo;
        @BindView(R.id.ll_memo)
        LinearLayout llMemo;
        // 价格
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        // 有货
        @BindView(R.id.tv_stock)
        TextView tvStock;
        // 配件明细
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;


        public ItemViewHodler(View view) {
            super(view);
        }
    }

    /**
     * Tab row in detail mode; llContainer receives the tabs built by createTab.
     */
    class DetailHeadOpViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.hsv)
        HorizontalScrollView hsv;

        public DetailHeadOpViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Header row for the selected part in detail mode, at position 0.
     */
    class DetailHeadViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_props)
        LinearLayout llProps;
        @BindView(R.id.tv_stock_count)
        TextView tvStockCount;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        @BindView(R.id.ll_stock)
        LinearLayout llStock;


        public DetailHeadViewHolder(View view) {
            super(view);
        }
    }

    class DetailThjViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.tv_cur)
        TextView tvCur;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;


        public DetailThjViewHolder(View view) {
            super(view);
        }
    }

    class DetailZjViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_oe)
        TextView tvOe;
        @BindView(R.id.ll_oe)
        LinearLayout llOe;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_memo)
        TextView tvMemo;
        @BindView(R.id.tv_xinghao)
        TextView tvXinghao;
        @BindView(R.id.tv_count)
        TextView tvCount;


        public DetailZjViewHolder(View view) {
            super(view);
        }
    }

    class DetailPpjViewHolder extends BaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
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

        public DetailPpjViewHolder(View view) {
            super(view);
        }
    }

    class DetailSycxViewHolder extends BaseViewHolder {
        @BindView(R.id.kv)
        KeyValueDoubleView kv;
        @BindView(R.id.kv1)
        KeyValueDoubleView kv1;
        @BindView(R.id.kv2)
        KeyValueDoubleView kv2;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.kv3)
        KeyValueDoubleView kv3;

        public DetailSycxViewHolder(View view) {
            super(view);
        }
    }

    class DetailGyspjViewHolder extends BaseViewHolder {
        @BindView(R.id.kv)
        KeyValueDoubleView kv;
        @BindView(R.id.kv1)
        KeyValueDoubleView kv1;
        @BindView(R.id.kv2)
        KeyValueDoubleView kv2;

        public DetailGyspjViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Goods row for the default tab. Each bind shows either llDinghuo or rlGoods, decided by the
     * goods id.
     */
    class DetailGoodsViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_dinghuo)
        TextView tvDinghuo;
        @BindView(R.id.ll_dinghuo)
        LinearLayout llDinghuo;

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.fl_pic)
        FrameLayout flPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sn)
        TextView tvSn;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_org)
        TextView tvPriceOrg;
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        public DetailGoodsViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Binding happens in this constructor, before subclass constructors finish. Subclass fields
     * must therefore have no initializers, because those would run after super() and overwrite the
     * bound views.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the adapter sends out: a part chosen for detail, a tab change, an add request and
     * a share tap. Apart from onTabChanged, they are invoked without a null check, so the listener
     * given to the constructor must not be null.
     */
    public interface PartActionListener {
        void onPartSelected(Part part);

        void onTabChanged();

        void onAddRequest(AddPartRequest request);

        void onShareClick();
    }
}
