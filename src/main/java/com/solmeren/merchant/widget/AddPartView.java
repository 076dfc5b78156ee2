/*
 * Shows a row with one inquiry part's OE number and a delete icon. A tap on the icon hands the
 * same part back to the PartClickListener given at construction.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.InquiryPart;

public class AddPartView extends RelativeLayout {
    @BindView(R.id.tvOe)
    TextView tvOe;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    InquiryPart part;
    PartClickListener listener;

    public AddPartView(Context context, InquiryPart part, PartClickListener listener) {
        super(context);
        // Inflates the row layout into this view itself, so the bound views are its children.
        this.inflate(context, R.layout.v_add_part, this);
        ButterKnife.bind(this);
        this.part = part;
        this.listener = listener;
        tvOe.setText(part.getOeNo());
    }

    public interface PartClickListener {
        void onPartClick(InquiryPart part);
    }

    /**
     * Passes the part unchanged so the listener can tell which row was tapped.
     */
    @OnClick(R.id.ivDel)
    public void onViewClicked() {
        listener.onPartClick(part);
    }
}
