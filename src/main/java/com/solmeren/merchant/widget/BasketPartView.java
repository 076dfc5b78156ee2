/*
 * Renders one basket row for a BasketPart inside a SwipeLayout: a selection radio, the OE number,
 * the name, and labelled cost and price. The constructor inflates, binds and then fills the views,
 * so binding must come before any field is used. Swipe open and close callbacks tell the owning
 * SwipeRecyclerView which row is open. One click handler routes taps by view id and reports
 * selection changes and delete requests through BasketPartListener.
 */
package com.solmeren.merchant.widget;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.util.AppUtils;

public class BasketPartView extends FrameLayout implements SwipeLayout.OnSwipeListener {


    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.swipe)
    SwipeLayout swipe;
    /**
     * Not bound from the layout; the constructor sets it so swipe callbacks can record the open
     * row on the owning list.
     */
    SwipeRecyclerView recyclerView;

    BasketPart part;
    BasketPartListener listener;

    public BasketPartView(SwipeRecyclerView recyclerView, BasketPart part, BasketPartListener listener) {
        super(recyclerView.getContext());
        inflate(recyclerView.getContext(), R.layout.view_basket_part_item, this);

        ButterKnife.bind(this);

        this.recyclerView = recyclerView;
        this.part = part;
        this.listener = listener;

        ivSelect.setImageResource((part.selected ? R.mipmap.radio_s : R.mipmap.radio_n));
        tvOe.setText(part.getOeNo());
        tvName.setText(part.getName());
        // Html.fromHtml renders the formatted amount inside a font tag, so only the number is
        // drawn in #EE3442 after the plain label; the next line does the same for the price.
        tvCost.setText(Html.fromHtml("4S含税进价：<font color='#EE3442'>" + AppUtils.formatPrice(part.getCost()) + "</font>"));
        tvPrice.setText(Html.fromHtml("4S含税售价：<font color='#EE3442'>" + AppUtils.formatPrice(part.getPrice()) + "</font>"));
        swipe.setOnSwipeListener(this);
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        recyclerView.setOpendLayout(swipeLayout);
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
        recyclerView.setOpendLayout(null);
    }

    @Override
    public void onDown(SwipeLayout swipeLayout) {

    }

    @OnClick({R.id.iv_select, R.id.rl_root, R.id.tv_delete, R.id.tv_oe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // The flag is flipped on the shared entity before the icon and listener run, so
                // onSelectChanged already sees the new value.
                part.selected = !part.selected;
                ivSelect.setImageResource((part.selected ? R.mipmap.radio_s : R.mipmap.radio_n));
                listener.onSelectChanged(part);
                break;
            case R.id.rl_root:
                // While any row in the list is swiped open, a tap on this row's body calls open on
                // its swipe instead of taking the else branch.
                if (recyclerView.hasOpenedLayout()) {
                    swipe.open();
                } else {
                    System.out.println("detail");
                }
                break;
            case R.id.tv_oe:
                // A part without an OE number copies nothing and shows no toast.
                if (!StringUtils.isEmpty(part.getOeNo())) {
                    AppUtils.copyToClipboardWithToast(getContext(), part.getOeNo());
                }
                break;
            case R.id.tv_delete:
                listener.onDelete(part);
                break;
        }
    }

    public interface BasketPartListener {
        void onSelectChanged(BasketPart part);

        void onDelete(BasketPart part);
    }
}
