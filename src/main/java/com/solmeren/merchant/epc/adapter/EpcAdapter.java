/*
 * Drives a RecyclerView whose row 0 is a VIN search header and whose other rows each show one
 * BrandGroup, with its brands laid out as tiles. The adapter holds the brand groups, a pending VIN
 * and the gift count. setVin and setGiftCount each store a value and refresh every row, and
 * onBindViewHolder writes them into the header. Scan and search taps go to the EpcListener, which
 * is also passed into each brand tile, while the history label opens VinHistoryActivity itself.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.GiftCountData;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.BrandGroup;
import com.solmeren.merchant.epc.VinHistoryActivity;
import com.solmeren.merchant.widget.BrandVView;

import java.util.List;

public class EpcAdapter extends RecyclerView.Adapter<EpcAdapter.BaseViewHolder> {

    private Context context;
    private List<BrandGroup> brandGroups;
    private EpcListener listener;
    /**
     * Pending VIN for the header's field. It is package-visible and is cleared once the header has
     * shown it.
     */
    String vin;

    public EpcAdapter(Context context, List<BrandGroup> brandGroups, EpcListener listener) {
        this.context = context;
        this.brandGroups = brandGroups;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so a null list still shows the header alone; with 3 groups
        // the count is 4.
        return brandGroups != null ? brandGroups.size() + 1 : 1;
    }

    public void setGiftCount(GiftCountData giftCount) {
        this.giftCount = giftCount;
        notifyDataSetChanged();
    }

    private GiftCountData giftCount;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Position 0 gets the header layout and every other position gets a brand-group row,
        // matching getItemViewType.
        if (viewType == 0) {
            return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_head_epc, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_epc_brand, parent, false));
    }

    public void setVin(String vin) {
        this.vin = vin;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder head = (HeadViewHolder) holder;
            head.etVin.setTransformationMethod(new UpperCaseTransformation());
            head.etVin.getPaint().setFakeBoldText(true);
            // The VIN is written once and then cleared, so later full refreshes, such as the one
            // setGiftCount triggers, leave in place whatever the user has typed.
            if (!StringUtils.isEmpty(vin)) {
                head.etVin.setText(vin);
                vin = null;
            }
            // Without gift data the tip is emptied rather than left holding text from an earlier
            // bind of this holder.
            if (giftCount != null) {
                head.tvTip.setText("车型" + giftCount.getCarModel().getSurplus() + "次");
            } else {
                head.tvTip.setText("");
            }
            head.tvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, VinHistoryActivity.class));
                }
            });
            head.tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed text is trimmed, and only lengths 7, 8 or 17 are passed to
                    // onVinSearch. For example, "  ABC1234 " trims to 7 characters and is
                    // searched, while 10 characters only shows a toast.
                    String vin = head.etVin.getText().toString().trim();
                    if (vin.length() != 7 && vin.length() != 8 && vin.length() != 17) {
                        ToastUtils.show("请输入正确的车架号");
                    } else {
                        listener.onVinSearch(vin);
                    }

                }
            });
            head.ivScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onScanClick();
                }
            });
            head.etVin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear icon follows the text: it is shown while the field has any
                    // character and gone when it is empty, including after ivClear empties it.
                    head.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
            });
            head.ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    head.etVin.setText("");
                }
            });
        } else {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Row positions are offset by the header: position 1 shows brandGroups[0], position 2
            // shows brandGroups[1], and so on.
            BrandGroup group = brandGroups.get(position - 1);
            holder1.tvTip.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            holder1.tvTitle.setText(group.getKey());
            // Tiles left from the group this recycled row showed before are removed before the
            // current group's brands are added, one BrandVView each.
            holder1.anll.removeAllViews();
            for (Brand brand : group.getBrands()) {
                holder1.anll.addView(createBrandView(brand));
            }
        }
    }

    private View createBrandView(Brand brand) {
        // Each tile is a quarter of the screen width less dp2px(context, 90), using integer
        // division. If the width is 1080 and that call returns 270, a tile is (1080 − 270) / 4 =
        // 202 wide. The left and bottom margins use dp2px(context, 15).
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(context, 90.0F)) / 4, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.bottomMargin = DeviceUtils.dp2px(context, 15.0F);
        lp.leftMargin = DeviceUtils.dp2px(context, 15.0F);
        FrameLayout view = new BrandVView(context, brand, listener);
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * onScanClick is called for the scan icon and onVinSearch with a trimmed VIN of an accepted
     * length. onBrandClick is never called in this adapter; the listener is handed to each
     * BrandVView instead.
     */
    public interface EpcListener {
        void onScanClick();

        void onVinSearch(String vin);

        void onBrandClick(Brand brand);
    }


    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeadViewHolder extends BaseViewHolder {

        @BindView(R.id.tvTip)
        TextView tvTip;
        @BindView(R.id.etVin)
        EditText etVin;
        @BindView(R.id.ivScan)
        ImageView ivScan;
        @BindView(R.id.ivClear)
        ImageView ivClear;
        @BindView(R.id.tvSearch)
        TextView tvSearch;
        @BindView(R.id.tvHistory)
        TextView tvHistory;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tvTip)
        TextView tvTip;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.anll)
        AutoNewLineLayout anll;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
