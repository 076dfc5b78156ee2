/*
 * Shows one inquiry part as a row with its OE number, name and a quantity stepper, and edits the
 * given InquiryPart in place as the plus and minus icons are tapped. The constructor inflates
 * t_inquiry_part and binds the views through ButterKnife before filling them, because the bound
 * fields are null until bind runs. A tap on delete goes to the OnDeleteListener with this part.
 * Quantity changes are written to the part object and mirrored in the count label.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.InquiryPart;

public class InquiryPartView extends RelativeLayout {
    //OE号
    @BindView(R.id.tv_oe)
    TextView tvOe;
    //配件名称
    @BindView(R.id.tv_name)
    TextView tvName;
    //删除按钮
    @BindView(R.id.iv_del)
    ImageView ivDel;
    //减号
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    //数量
    @BindView(R.id.tv_count)
    TextView tvCount;
    //加号
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    //库存按钮
    @BindView(R.id.tv_stock)
    TextView tvStock;

    /**
     * Only the reference is stored, so quantity changes made here are visible to any other holder
     * of the same InquiryPart.
     */
    InquiryPart part;
    OnDeleteListener listener;

    public InquiryPartView(Context context, InquiryPart part, OnDeleteListener listener) {
        super(context);
        RelativeLayout.inflate(context, R.layout.t_inquiry_part, this);
        ButterKnife.bind(this);
        this.part = part;
        this.listener = listener;
        tvOe.setText(part.getOeNo());
        tvName.setText(part.getName());
        tvCount.setText(part.getQuantity() + "");
        // Shows the disabled minus image at quantity 1 or below, the same rule the click handler
        // keeps.
        ivJian.setImageResource(part.getQuantity() > 1 ? R.drawable.btn_jian : R.drawable.btn_jian_no);
    }

    @OnClick({R.id.iv_del, R.id.iv_jian, R.id.iv_jia, R.id.tv_stock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                listener.onDelete(part);
                break;
            case R.id.iv_jian:
                // Keeps the quantity from going below 1 by this path. At 2, a tap gives 1 and
                // swaps minus to its disabled image. At 1, the tap does nothing.
                if (part.getQuantity() > 1) {
                    part.setQuantity(part.getQuantity() - 1);
                    ivJian.setImageResource(part.getQuantity() > 1 ? R.drawable.btn_jian : R.drawable.btn_jian_no);
                    tvCount.setText(part.getQuantity() + "");
                }
                break;
            case R.id.iv_jia:
                // Plus has no upper bound, and going from 1 to 2 re-enables the minus image.
                part.setQuantity(part.getQuantity() + 1);
                ivJian.setImageResource(part.getQuantity() > 1 ? R.drawable.btn_jian : R.drawable.btn_jian_no);
                tvCount.setText(part.getQuantity() + "");
                break;
            case R.id.tv_stock:
                break;
        }
    }

    public interface OnDeleteListener {
        void onDelete(InquiryPart part);
    }
}
