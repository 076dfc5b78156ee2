/*
 * Shows one service entry as a title, a description and a status line, filled by setData from a
 * ServiceGood after the constructor inflates the layout and binds the three text views.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.ServiceGood;

public class MServiceItemView extends RelativeLayout {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvDate)
    TextView tvDate;

    public MServiceItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, which finds the children just added to this
     * view.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_m_service_item_view_0133, this);
        ButterKnife.bind(this);
    }

    public void setData(ServiceGood serviceGood) {
        if (serviceGood.isExperience()) {
            tvTitle.setText(Html.fromHtml(serviceGood.getServiceTypeName() + "<font color='#EE3442'>【体验】</fotn>"));
        } else {
            tvTitle.setText(serviceGood.getServiceTypeName());
        }
        tvDes.setText(serviceGood.getServiceDescription());
        // A status containing '-' on an unauthorized item gets a colored 【未授权】 tag; getStateDes()
        // must not be null here, or indexOf throws.
        if (serviceGood.getStateDes().indexOf("-") != -1 && !serviceGood.isAuth)
            tvDate.setText(Html.fromHtml("服务状态：" + serviceGood.getStateDes() + "<font color='#EE3442'>【未授权】</fotn>"));
        else
            tvDate.setText("服务状态：" + serviceGood.getStateDes());
    }
}
