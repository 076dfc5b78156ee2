/*
 * Renders one stock row in a swipeable layout from an SPStock, showing name, part number, brand,
 * category, city, stock count, price, listing state and image. Construction inflates t_m_sp_stock
 * and binds the views. It then hooks the swipe callbacks to the owning SwipeRecyclerView and fills
 * the views once in bindData. Taps on the root row and the delete button are forwarded with this
 * row's stock to MSPStockAdapter's OnStockActionListener.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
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

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.mine.adapter.MSPStockAdapter;
import com.solmeren.merchant.util.AppUtils;

public class MSPStockView extends RelativeLayout {
    //配图
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    //配件主图
    @BindView(R.id.fl_pic)
    FrameLayout flPic;
    //名称
    @BindView(R.id.tv_name)
    TextView tvName;
    //oe号
    @BindView(R.id.tv_oe)
    TextView tvOe;
    //品牌
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    //类别
    @BindView(R.id.tv_pinzhi)
    TextView tvPinzhi;
    //labels
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    //价格
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //库存
    @BindView(R.id.tv_stock)
    TextView tvStock;
    //上下架状态
    @BindView(R.id.tv_state)
    TextView tvState;
    //删除按钮
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    //swipe
    @BindView(R.id.swipe)
    SwipeLayout swipe;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_city)
    TextView tvCity;

    SPStock stock;
    SwipeRecyclerView recyclerView;
    MSPStockAdapter.OnStockActionListener listener;

    /**
     * All three arguments are stored before bindData runs, and bindData reads stock on every line,
     * so stock must not be null.
     */
    public MSPStockView(Context context, SwipeRecyclerView recyclerView, SPStock stock, MSPStockAdapter.OnStockActionListener listener) {
        super(context);
        RelativeLayout.inflate(context, R.layout.t_m_sp_stock, this);
        ButterKnife.bind(this);
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.stock = stock;

        // Opening passes this layout to the recycler's setOpendLayout, and closing passes null.
        swipe.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onDown(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                MSPStockView.this.recyclerView.setOpendLayout(layout);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                MSPStockView.this.recyclerView.setOpendLayout(null);
            }
        });

        bindData();
    }

    private void bindData() {

        tvName.getPaint().setFakeBoldText(true);
        tvName.setText(stock.getName());
        tvOe.setText("配件编号：" + stock.getOemNo());
        tvBrand.setText(stock.getBrand());
        // Category text is set with no empty check, so unlike MNewStockView the label is never
        // hidden here.
        tvPinzhi.setText(stock.getStockCategory());
        tvCity.setText(stock.getShowCity());
        //库存
        tvStock.setText("库存：" + stock.getStock());
        //价格
        String price = AppUtils.formatPrice(stock.getSpecialsPrice());
        // getSpecialsPrice goes straight to formatPrice with no isFloat check, and Html.fromHtml
        // colors only the formatted amount inside the font tag.
        tvPrice.setText(Html.fromHtml("活动价：<font color='#EE3442'>" + price + "</font>"));
        // The test here is isOn, so true gives the listed label, which is the reverse of
        // MNewStockView's isPullOff check.
        tvState.setText(stock.isOn() ? "已上架" : "已下架");

        //商品主图
        ImageManager.getInstance().display(stock.getPostImage(), ivPic, R.drawable.ic_default_image);
    }

    /**
     * Delete reports onStockRemoved and the root row reports onStockSelected, each with this row's
     * stock.
     */
    @OnClick({R.id.tv_delete, R.id.rl_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                listener.onStockRemoved(stock);
                break;
            case R.id.rl_root:
                listener.onStockSelected(stock);
                break;
        }
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
    }
}
