/*
 * Shows a part's detail as a RecyclerView list: a header with image and text, a row of three tabs,
 * and below them one row per item of whichever list the current tab selects, which is properties,
 * OE number groups or fitting vehicles. The type field of the shared data object picks the tab,
 * and getItemCount, getItemViewType, onBindViewHolder and the tab colours all read it. Tapping a
 * tab writes the new type into that object, refreshes the whole list and then notifies the
 * listener. Tapping the header image opens a previewer over the data's image URLs.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tim.uikit.R;
import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.api.response.entity.PPJDetailData;
import com.solmeren.merchant.entity.PPJFitModel;
import com.solmeren.merchant.entity.PPJOeNumber;
import com.solmeren.merchant.entity.PPJOeNumberGroup;
import com.solmeren.merchant.entity.PPJProp;
import com.solmeren.merchant.widget.preview.ImageLoaderFactory;
import com.solmeren.merchant.widget.preview.ImagePreviewCallback;
import com.solmeren.merchant.widget.preview.ImagePreviewStyle;
import com.solmeren.merchant.widget.preview.ImagePreviewer;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions 0 and 1 are always the header and the tab row; each position from 2 on maps to index
 * position - 2 of the selected list.
 */
public class PPJDetailAdapter extends RecyclerView.Adapter<PPJDetailAdapter.BaseViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's object is stored by reference, so when a tab click writes its type field, the
     * caller sees the same selection.
     */
    private PPJDetailData data;
    private ImagePreviewer imagePreviewer;
    private OnTypeChangeListener listener;

    /**
     * The context must be a BaseActivity because it is cast to one to create the previewer; any
     * other context throws ClassCastException here. A null data is accepted and gives an empty
     * list.
     */
    public PPJDetailAdapter(Context context, PPJDetailData data, OnTypeChangeListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.listener = listener;
        ImagePreviewer imagePreviewer = ImagePreviewer.create((BaseActivity) context, new ImageLoaderFactory());
        imagePreviewer.setCallback(new ImagePreviewCallback());
        imagePreviewer.setStyle(new ImagePreviewStyle());
        this.imagePreviewer = imagePreviewer;
        // initOeGroups runs once, before any row is counted or bound, and only when data is
        // present.
        if (data != null) {
            data.initOeGroups();
        }
    }

    @Override
    public int getItemCount() {
        PPJDetailData data = this.data;
        if (data != null) {
            // Two fixed rows plus the size of the current list: type 1 counts OE groups, type 2
            // counts vehicles, and any other type counts properties. For example, type 1 with 3 OE
            // groups gives 5 rows.
            return 2 + (data.type == 1 ? data.getOes().size() : data.type == 2 ? data.getUsedInVehicles().size() : data.getProps().size());
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned types match the branches of onCreateViewHolder: 0 header, 1 tab row, 2
        // property, 3 OE group, 4 vehicle.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            // Below the tab row, type 0 gives property rows, type 1 gives OE rows and every other
            // type gives vehicle rows. Null data falls back to the property type.
            if (data != null) {
                if (data.type == 0) {
                    return 2;
                } else if (data.type == 1) {
                    return 3;
                } else {
                    return 4;
                }
            } else {
                return 2;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder's class, fixed by its view type when it was created, decides which part of
        // the data is drawn. List rows read index position - 2, so position 2 shows element 0.
        if (holder instanceof HeadViewHolder) {
            final HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            ImageManager.getInstance().display(data.getPostImage(), headViewHolder.iv, 0);
            headViewHolder.tvBrand.setText(data.getSupplierName());
            headViewHolder.tvNumber.setText(data.getArticleNumber());
            headViewHolder.tvName.setText(data.getProductName());
            headViewHolder.tvXinghao.setText(data.getAttributes());
            // A fresh listener replaces the previous one on each bind, and it reads the image URLs
            // when the image is tapped, not when the row is bound.
            headViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
                        try {
                            List<Uri> uris = new ArrayList<>();
                            for (String url : data.getImageUrls()) {
                                uris.add(Uri.parse(url));
                            }
                            // Only index 0 gets a view, the header thumbnail; the other image
                            // indexes have no entry in this array.
                            SparseArray<ImageView> views = new SparseArray<>();
                            views.put(0, headViewHolder.iv);
                            imagePreviewer.show(headViewHolder.iv, views, uris);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (holder instanceof HeadOpViewHolder) {
            HeadOpViewHolder headOpViewHolder = (HeadOpViewHolder) holder;
            // The selected tab gets the white text colour and the blue oval, the other two get the
            // other colour and the gray oval. Exactly one tab matches when type is 0, 1 or 2.
            headOpViewHolder.tvProp.setTextColor(context.getResources().getColor(data.type == 0 ? R.color.white : com.solmeren.merchant.R.color.color_inquiry_adapter_0046));
            headOpViewHolder.tvOe.setTextColor(context.getResources().getColor(data.type == 1 ? R.color.white : com.solmeren.merchant.R.color.color_inquiry_adapter_0046));
            headOpViewHolder.tvFitmodel.setTextColor(context.getResources().getColor(data.type == 2 ? R.color.white : com.solmeren.merchant.R.color.color_inquiry_adapter_0046));
            headOpViewHolder.tvProp.setBackgroundResource(data.type == 0 ? com.solmeren.merchant.R.drawable.bg_oval_blue : com.solmeren.merchant.R.drawable.bg_oval_gray_f2f2f2);
            headOpViewHolder.tvOe.setBackgroundResource(data.type == 1 ? com.solmeren.merchant.R.drawable.bg_oval_blue : com.solmeren.merchant.R.drawable.bg_oval_gray_f2f2f2);
            headOpViewHolder.tvFitmodel.setBackgroundResource(data.type == 2 ? com.solmeren.merchant.R.drawable.bg_oval_blue : com.solmeren.merchant.R.drawable.bg_oval_gray_f2f2f2);
            headOpViewHolder.tvProp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab that is already selected is ignored, so no refresh or
                    // callback follows.
                    if (data.type == 0) {
                        return;
                    }
                    // The type is written before notifyDataSetChanged because the row count, view
                    // types and bindings all read it. The whole list is refreshed since the number
                    // and kind of rows below the tabs change, and only after that is the listener
                    // called.
                    data.type = 0;
                    notifyDataSetChanged();
                    listener.onTypeChanged();
                }
            });

            headOpViewHolder.tvOe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.type == 1) {
                        return;
                    }
                    data.type = 1;
                    notifyDataSetChanged();
                    listener.onTypeChanged();
                }
            });

            headOpViewHolder.tvFitmodel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.type == 2) {
                        return;
                    }
                    data.type = 2;
                    notifyDataSetChanged();
                    listener.onTypeChanged();
                }
            });
            // A tab whose list is empty is hidden; the property tab is always shown.
            headOpViewHolder.tvOe.setVisibility(data.getOes().size() > 0 ? View.VISIBLE : View.GONE);
            headOpViewHolder.tvFitmodel.setVisibility(data.getUsedInVehicles().size() > 0 ? View.VISIBLE : View.GONE);
            // When getOpCount() is zero or below, the tab row is made fully transparent rather
            // than removed, so it still keeps its place in the list.
            headOpViewHolder.llRoot.setAlpha(data.getOpCount() > 0 ? 1.0f : 0);
        } else if (holder instanceof PropViewHolder) {
            PropViewHolder propViewHolder = (PropViewHolder) holder;
            propViewHolder.tvKey.setText(data.getProps().get(position - 2).getName());
            propViewHolder.tvValue.setText(data.getProps().get(position - 2).getValue());
        } else if (holder instanceof OEViewHolder) {
            OEViewHolder oeViewHolder = (OEViewHolder) holder;
            PPJOeNumberGroup oeNumberGroup = data.getOes().get(position - 2);
            oeViewHolder.tvBrand.setText(oeNumberGroup.getBrand());
            // A recycled holder may still hold chips from another group, so they are removed
            // before one chip is added for each OE number of this group.
            oeViewHolder.anll.removeAllViews();
            for (PPJOeNumber oeNumber : oeNumberGroup.getOENumbers()) {
                oeViewHolder.anll.addView(createOeView(oeNumber));
            }
        } else if (holder instanceof FitModelViewHolder) {
            FitModelViewHolder fitModelViewHolder = (FitModelViewHolder) holder;
            PPJFitModel fitModel = data.getUsedInVehicles().get(position - 2);
            fitModelViewHolder.tvDes.setText(fitModel.getDescription());
            fitModelViewHolder.tvYear.setText(fitModel.getModelYear());
            fitModelViewHolder.tvGl.setText(fitModel.getPowerInkW());
            fitModelViewHolder.tvMl.setText(fitModel.getPowerInPS());
            fitModelViewHolder.tvPl.setText(fitModel.getCapacity());
            fitModelViewHolder.tvLx.setText(fitModel.getBodyType());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeadViewHolder(inflater.inflate(com.solmeren.merchant.R.layout.layout_ppj_detail_adapter_008d, parent, false));
        } else if (viewType == 1) {
            return new HeadOpViewHolder(inflater.inflate(com.solmeren.merchant.R.layout.layout_ppj_detail_adapter_008e, parent, false));
        } else if (viewType == 2) {
            return new PropViewHolder(inflater.inflate(com.solmeren.merchant.R.layout.layout_ppj_detail_adapter_0090, parent, false));
        } else if (viewType == 3) {
            return new OEViewHolder(inflater.inflate(com.solmeren.merchant.R.layout.layout_ppj_detail_adapter_008f, parent, false));
        } else if (viewType == 4) {
            return new FitModelViewHolder(inflater.inflate(com.solmeren.merchant.R.layout.layout_ppj_detail_adapter_008c, parent, false));
        } else {
            return null;
        }
    }

    /**
     * Builds one OE number chip: a TextView 24dp high and as wide as its text, with 15dp left and
     * bottom margins, 8dp horizontal padding and centred text. DeviceUtils.dp2px converts each dp
     * value to pixels for the current device.
     */
    private View createOeView(PPJOeNumber oeNumber) {
        ViewGroup.MarginLayoutParams flp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(context, 24.0f));
        flp.bottomMargin = DeviceUtils.dp2px(context, 15.0f);
        flp.leftMargin = DeviceUtils.dp2px(context, 15.0f);
        TextView view = new TextView(context);
        view.setText(oeNumber.getOENumber());
        view.setGravity(Gravity.CENTER);
        view.setPadding(DeviceUtils.dp2px(context, 8.0f), 0, DeviceUtils.dp2px(context, 8.0f), 0);
        view.setBackgroundResource(com.solmeren.merchant.R.drawable.bg_oval_gray_666);
        view.setLayoutParams(flp);
        return view;
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            // Here this is the concrete subclass, so ButterKnife fills that subclass's @BindView
            // fields and subclass constructors only need to call super.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Header row: the part image plus brand, number, name and attributes texts, each inside its
     * own layout.
     */
    static class HeadViewHolder extends BaseViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvBrand)
        TextView tvBrand;
        @BindView(R.id.llBrand)
        LinearLayout llBrand;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.llNumber)
        LinearLayout llNumber;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llName)
        LinearLayout llName;
        @BindView(R.id.tvXinghao)
        TextView tvXinghao;
        @BindView(R.id.llXinghao)
        LinearLayout llXinghao;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Tab row: the labels for the property, OE and vehicle tabs, inside one root layout whose
     * alpha can hide the whole row.
     */
    static class HeadOpViewHolder extends BaseViewHolder {

        @BindView(R.id.tvProp)
        TextView tvProp;
        @BindView(R.id.tvOe)
        TextView tvOe;
        @BindView(R.id.tvFitmodel)
        TextView tvFitmodel;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        public HeadOpViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class PropViewHolder extends BaseViewHolder {

        @BindView(R.id.tvKey)
        TextView tvKey;
        @BindView(R.id.tvValue)
        TextView tvValue;

        public PropViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * OE row: a brand label and a wrapping container that holds one chip per OE number of that
     * group.
     */
    static class OEViewHolder extends BaseViewHolder {

        @BindView(R.id.tvBrand)
        TextView tvBrand;
        @BindView(R.id.anll)
        AutoNewLineLayout anll;

        public OEViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Vehicle row, filled by onBindViewHolder in this order: description, model year, kW power, PS
     * power, capacity and body type.
     */
    static class FitModelViewHolder extends BaseViewHolder {

        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.tvYear)
        TextView tvYear;
        @BindView(R.id.tvGl)
        TextView tvGl;
        @BindView(R.id.tvMl)
        TextView tvMl;
        @BindView(R.id.tvPl)
        TextView tvPl;
        @BindView(R.id.tvLx)
        TextView tvLx;

        public FitModelViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called after a tab tap has changed the type and the list has been refreshed; a tap on the
     * tab already selected does not call it.
     */
    public interface OnTypeChangeListener {
        void onTypeChanged();
    }
}
