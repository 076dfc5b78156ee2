/*
 * Shows a bottom sheet with a Goods item's details: key-value rows for origin, unit, memo and car
 * model, one more row per specification, and a wrapping row of tags. The tags cover assurance,
 * compensation and a no-returns notice. Everything is built once in the constructor from the Goods
 * passed in, and the close icon only dismisses.
 */
package com.solmeren.merchant.stock.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsProp;
import com.solmeren.merchant.entity.XMap;
import com.solmeren.merchant.widget.KeyValueDoubleView;

import java.util.List;

public class StockDetailDialog extends BottomDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;

    public StockDetailDialog(Context context, Goods g) {
        super(context);
        setContentView(R.layout.dialog_mstocks_detail);
        ButterKnife.bind(this);

        // The four fixed rows are always added in this order, whatever their values, and come
        // before any specification rows.
        llContainer.addView(new KeyValueDoubleView(getContext(), new XMap("产地", g.getOrigin())));
        llContainer.addView(new KeyValueDoubleView(getContext(), new XMap("单位", g.getUnit())));
        llContainer.addView(new KeyValueDoubleView(getContext(), new XMap("备注", g.getMemo())));
        llContainer.addView(new KeyValueDoubleView(getContext(), new XMap("车型", g.getCarModel())));
        List<GoodsProp> props = g.getSpecifications();
        // A null specification list adds no rows; each entry becomes one row keyed by its type.
        if (props != null) {
            for (int i = 0; i < props.size(); i++) {
                llContainer.addView(new KeyValueDoubleView(getContext(), new XMap(props.get(i).getSpecificationType(), props.get(i).getSpecificationValue())));
            }
        }

        // Assurance and compensation tags appear only when their text is non-empty, and the
        // "不支持退货" tag appears when isSupportReturn is false. So a Goods with no assurance, no
        // compensation and returns supported shows no tags.
        if (!StringUtils.isEmpty(g.getAssurance())) anll.addView(createTagView(g.getAssurance()));
        if (!StringUtils.isEmpty(g.getCompensation())) anll.addView(createTagView(g.getCompensation()));
        if (!g.isSupportReturn()) anll.addView(createTagView("不支持退货"));
    }

    private View createTagView(String text) {
        // Tags size to their text with 8 dp side padding at a fixed 20 dp height. The 5 dp right
        // and 10 dp top margins space them as the row wraps.
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setPadding(DeviceUtils.dp2px(getContext(), 8), 0, DeviceUtils.dp2px(getContext(), 8), 0);
        LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(getContext(), 20));
        _params.topMargin = DeviceUtils.dp2px(getContext(), 10);
        _params.rightMargin = DeviceUtils.dp2px(getContext(), 5);
        tv.setLayoutParams(_params);
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.bg_mstocks_detail_tag);
        tv.setTextColor(getContext().getResources().getColor(R.color.black_main));
        return tv;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
