/*
 * Builds a read-only row for one quotation detail: it inflates its layout, binds three text views
 * and fills them once in the constructor from the given QuotationPartDetail. The isExpriy and
 * needInvoice flags are read straight off the detail, so they must be set before construction, as
 * QuotationPartView does. Nothing is re-rendered later; a changed detail needs a new view.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.QuotationPartDetail;
import com.solmeren.merchant.util.AppUtils;

public class QuotationPartDetailView extends RelativeLayout {
    @BindView(R.id.tv_pinzhi)
    TextView tvPinzhi;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_des)
    TextView tvDes;

    public QuotationPartDetailView(Context context, QuotationPartDetail detail) {
        super(context);
        inflate(context, R.layout.view_quotation_part_detail, this);
        ButterKnife.bind(this);

        tvPinzhi.setText(detail.getCategory());

        // With isExpriy set, the price is grey plain text; otherwise the label uses the main
        // colour and only the formatted amount is wrapped in a red font tag through Html.fromHtml.
        // needInvoice true selects the tax-included label, false the pre-tax one.
        if (detail.isExpriy) {
            tvPrice.setTextColor(getResources().getColor(R.color.disabledText));
            tvPrice.setText((!detail.needInvoice ? "税前价：" : "含税价：") + AppUtils.formatPrice(detail.getFPrice()));
        } else {
            tvPrice.setTextColor(getResources().getColor(R.color.mainText));
            tvPrice.setText(Html.fromHtml((!detail.needInvoice ? "税前价：" : "含税价：") + "<font color='#EE3442'>" + AppUtils.formatPrice(detail.getFPrice()) + "</font>"));
        }

        // Description reads return policy, then order days, then memo, joined by " | "; for
        // example returns supported, 3 days and memo "x" give 支持退货 | 订货3天 | x.
        StringBuffer sb = new StringBuffer();
        if (detail.isSupportReturn()) {
            sb.append("支持退货");
        } else {
            sb.append("不支持退货");
        }

        sb.append(" | ");

        if (detail.getDays() > 0) {
            sb.append("订货" + detail.getDays() + "天");
        }

        if (!StringUtils.isEmpty(detail.getMemo())) {
            sb.append(" | ");
            sb.append(detail.getMemo());
        }

        tvDes.setText(sb.toString());

        tvPinzhi.setTextColor(getResources().getColor(detail.isExpriy ? R.color.disabledText : R.color.themeMain));
        tvDes.setTextColor(getResources().getColor(detail.isExpriy ? R.color.disabledText : R.color.mainText));

        // A negative quantity overrides the text set above: the price shows 缺货 (out of stock) and
        // the description a dash placeholder, while the colours chosen earlier stay.
        if (detail.getQuantity() < 0) {
            tvPrice.setText("缺货");
            tvDes.setText("--");
        }
    }
}
