/*
 * Builds a right-side filter panel with three wrapping rows of option chips (category, warehouse
 * and brand) and reports the chosen filter through OnFilterSelectedListener. The constructor fills
 * each row, starting it with a "全部" chip, and preselects the entries whose ids or brand name match
 * the arguments. Chip clicks and reset only update the name and id fields. refreshSelection
 * repaints a row by comparing each chip's text with the current name. Only the OK button calls the
 * listener, and it dismisses the dialog first.
 */
package com.solmeren.merchant.stock.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.RightDialog;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Category;
import com.solmeren.merchant.api.response.entity.Warehouse;
import com.solmeren.merchant.entity.StockBrand;

import java.util.List;

public class MStockFilterDialog extends RightDialog {
    @BindView(R.id.anll0)
    AutoNewLineLayout anll0;
    @BindView(R.id.anll1)
    AutoNewLineLayout anll1;
    @BindView(R.id.anll2)
    AutoNewLineLayout anll2;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_type0)
    TextView tvType0;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;

    /**
     * Current selection for each row: the name drives highlighting and the id is what OK reports.
     * "全部" with id "0" means no filter, and reset restores exactly these values.
     */
    private String categoryName = "全部";
    private String warehouseName = "全部";
    private String brandName = "全部";
    private String categoryId = "0";
    private String warehouseId = "0";

    /**
     * Set once in the constructor and called only from the OK branch.
     */
    OnFilterSelectedListener listener;

    public MStockFilterDialog(Context context, List<StockBrand> brands, List<Category> categories, List<Warehouse> warehouses,
                              String brand, int category, int warehouse, OnFilterSelectedListener _listener) {
        super(context);
        setContentView(R.layout.dialog_mstocks_filter);
        // Binding must follow setContentView, because the binder looks up the anll and tv views in
        // the dialog content. Bound fields must stay non-private so the binder can assign them.
        ButterKnife.bind(this);

        listener = _listener;

        // Position 0 of every row is the "全部" chip; categories and warehouses give it the value
        // "0", while brands give it the empty string.
        anll0.addView(createOptionView(0, "全部", "0"));
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                // Example: category 5 with a list entry whose id is 5 and name "Oil" sets
                // categoryName to "Oil" and categoryId to "5". With no match the fields keep "全部"
                // and "0", so the "全部" chip ends up highlighted.
                if (categories.get(i).getId() == category) {
                    categoryName = categories.get(i).getName();
                    categoryId = categories.get(i).getId() + "";
                }
                anll0.addView(createOptionView(0, categories.get(i).getName(), categories.get(i).getId() + ""));
            }
        }
        anll1.addView(createOptionView(1, "全部", "0"));
        if (warehouses != null) {
            for (int i = 0; i < warehouses.size(); i++) {
                if (warehouses.get(i).getId() == warehouse) {
                    warehouseName = warehouses.get(i).getName();
                    warehouseId = warehouses.get(i).getId() + "";
                }
                anll1.addView(createOptionView(1, warehouses.get(i).getName(), warehouses.get(i).getId() + ""));
            }
        }
        anll2.addView(createOptionView(2, "全部", ""));
        if (brands != null) {
            for (int i = 0; i < brands.size(); i++) {
               // Brand is matched by name, and the name itself serves as the chip value, so no
               // separate brand id is kept.
               if (brands.get(i).getBrand().equals(brand)) {
                   brandName = brands.get(i).getBrand();
               }
                anll2.addView(createOptionView(2, brands.get(i).getBrand(), brands.get(i).getBrand()));
            }
        }

        // Chips are created in the normal style, so this pass is what shows the preselected
        // entries highlighted.
        refreshSelection(0);
        refreshSelection(1);
        refreshSelection(2);
    }

    @OnClick({R.id.tv_reset, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset only restores the defaults and repaints; the listener is not called until
                // OK is pressed.
                categoryName = "全部";
                warehouseName = "全部";
                brandName = "全部";
                categoryId = "0";
                warehouseId = "0";
                refreshSelection(0);
                refreshSelection(1);
                refreshSelection(2);
                break;
            case R.id.tv_ok:

                try {
                    // The dialog closes before the callback. Integer.valueOf parses the stored
                    // string ids, and any exception from parsing or from the listener is printed
                    // and swallowed, leaving the dialog closed with no callback. A brand of "全部"
                    // is reported as an empty string.
                    dismiss();
                    listener.onFilterSelected(Integer.valueOf(categoryId), Integer.valueOf(warehouseId), "全部".equals(brandName)?"":brandName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Maps type 0 to category, 1 to warehouse and any other value to brand. It then marks every
     * chip in that row whose text equals the current name, so selection is tracked by visible text
     * rather than by id.
     */
    private void refreshSelection(int type) {
        AutoNewLineLayout anll;
        if (type == 0) {
            anll = anll0;
        } else if (type == 1) {
            anll = anll1;
        } else {
            anll = anll2;
        }
        String curName;
        if (type == 0) {
            curName = categoryName;
        } else if (type == 1) {
            curName = warehouseName;
        } else {
            curName = brandName;
        }

        for (int i = 0; i < anll.getChildCount(); i++) {
            TextView tv = (TextView) anll.getChildAt(i);
            boolean isSelected = tv.getText().toString().equals(curName);
            tv.setTextColor(getContext().getResources().getColor(isSelected ? R.color.black_main : R.color.black_sub2));
            tv.setBackgroundResource(isSelected ? R.drawable.bg_mstocks_filter_option_selected : R.drawable.bg_mstocks_filter_option_normal);
        }
    }

    /**
     * 创建选择子view
     */
    private View createOptionView(final int type, final String string, final String value) {
        // Each chip is a fixed 83 by 32 dp single-line TextView that ellipsizes at the end, so
        // long names are cut short rather than widening the chip.
        TextView view = new TextView(getContext());
        view.setText(string);
        LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(DeviceUtils.dp2px(getContext(), 83), DeviceUtils.dp2px(getContext(), 32));
        _params.topMargin = DeviceUtils.dp2px(getContext(), 10);
        _params.rightMargin = DeviceUtils.dp2px(getContext(), 10);
        view.setLayoutParams(_params);
        view.setPadding(DeviceUtils.dp2px(getContext(), 3), 0, DeviceUtils.dp2px(getContext(), 3), 0);
        view.setBackgroundResource(R.drawable.bg_mstocks_filter_option_normal);
        view.setTextColor(getContext().getResources().getColor(R.color.black_sub2));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // The click stores the chip's name, plus its id for category and warehouse, then repaints
        // only its own row. For brand the value argument is not read, because the name already
        // serves as the value.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    categoryName =string;
                    categoryId = value;
                } else if (type == 1) {
                    warehouseName =string;
                    warehouseId = value;
                } else if (type == 2) {
                    brandName =string;
                }
                refreshSelection(type);
            }
        });
        return view;
    }

    /**
     * Receives category and warehouse ids, where 0 means all, and a brand name, where empty means
     * all.
     */
    public interface OnFilterSelectedListener {
        void onFilterSelected(int categoryId,int warehouseId, String brand);
    }
}
