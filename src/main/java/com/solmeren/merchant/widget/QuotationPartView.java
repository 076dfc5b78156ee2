/*
 * Renders one quoted part as a header (OE number, optional name in parentheses, quantity) above
 * one QuotationPartDetailView row per entry in part.getQuotations(). Before each row is created,
 * the part's isExpriy and needInvoice flags are copied onto the detail object itself, so every row
 * takes the part's colouring and price label.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.QuotationPart;
import com.solmeren.merchant.entity.QuotationPartDetail;

public class QuotationPartView extends RelativeLayout {
    @BindView(R.id.tv_part)
    TextView tvPart;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    public QuotationPartView(Context context, QuotationPart part) {
        super(context);
        inflate(context, R.layout.view_quotation_part, this);
        ButterKnife.bind(this);

        // An empty name adds nothing, e.g. OE "A1" with name "Filter" shows A1(Filter), and with
        // no name just A1.
        tvPart.setText(part.getOeNoQuotation() + (StringUtils.isEmpty(part.getName()) ? "" : ("(" + part.getName() + ")")));
        tvCount.setText("数量：" + part.getQuantity());

        tvPart.setTextColor(getResources().getColor(part.isExpriy ? R.color.disabledText : R.color.mainText));
        tvCount.setTextColor(getResources().getColor(part.isExpriy ? R.color.disabledText : R.color.mainText));

        llContainer.removeAllViews();

        // A null quotation list leaves the container empty instead of failing.
        if (part.getQuotations() != null) {
            for (QuotationPartDetail detail : part.getQuotations()) {
                // Written before the row is built because QuotationPartDetailView reads these
                // flags only in its constructor.
                detail.isExpriy = part.isExpriy;
                detail.needInvoice = part.needInvoice;

                QuotationPartDetailView detailView = new QuotationPartDetailView(getContext(), detail);

                llContainer.addView(detailView);
            }
        }
    }
}
