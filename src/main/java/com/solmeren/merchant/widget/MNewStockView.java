/*
 * Renders one stock row inside a swipeable layout, filling name, part number, category, brand,
 * stock count, price, listing state and image from a NewStock. The constructor inflates
 * t_m_new_stock and binds the views. It then registers a swipe listener that reports the open
 * SwipeLayout to the owning SwipeRecyclerView, and finally calls bindData. Taps on the row root
 * and on the delete button are passed with this row's stock to the adapter's
 * OnStockActionListener.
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
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.mine.adapter.MNewStockAdapter;
import com.solmeren.merchant.util.AppUtils;

public class MNewStockView extends RelativeLayout {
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

    NewStock stock;
    SwipeRecyclerView recyclerView;
    MNewStockAdapter.OnStockActionListener listener;

    public MNewStockView(Context context, SwipeRecyclerView recyclerView, NewStock stock, MNewStockAdapter.OnStockActionListener listener) {
        super(context);
        RelativeLayout.inflate(context, R.layout.t_m_new_stock, this);
        ButterKnife.bind(this);
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.stock = stock;

        // Opening records this row's layout on the recycler through setOpendLayout, and closing
        // sets it back to null. onDown does nothing.
        swipe.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onDown(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                MNewStockView.this.recyclerView.setOpendLayout(layout);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                MNewStockView.this.recyclerView.setOpendLayout(null);
            }
        });

        bindData();
    }

    private void bindData() {
        // Fake bold is set on the TextView's Paint, which renders the name bold without switching
        // typeface.
        tvName.getPaint().setFakeBoldText(true);
        tvName.setText(stock.getPartDescription());
        tvOe.setText("配件编号：" + stock.getOeNo());

        // An empty category hides the label. Otherwise only the text is set and visibility is left
        // as it is.
        if (StringUtils.isEmpty(stock.getCategoryName())) {
            tvPinzhi.setVisibility(GONE);
        } else {
            tvPinzhi.setText(stock.getCategoryName());
        }
        tvBrand.setText(stock.getBrandName());
        //库存
        tvStock.setText("库存：" + stock.getCount());
        //价格
        String price = AppUtils.isFloat(stock.getPrice()) ? AppUtils.formatPrice(Float.valueOf(stock.getPrice())) : (stock.getPrice());
        // The price is reformatted only when AppUtils.isFloat accepts it, through Float.valueOf
        // and formatPrice; any other string is shown as is. It is then wrapped in a font tag so
        // Html.fromHtml colors only the amount.
        tvPrice.setText(Html.fromHtml("同行价：<font color='#EE3442'>" + price + "</font>"));
        // isPullOff true gives the delisted label, and false gives the listed one.
        tvState.setText(stock.isPullOff() ? "已下架" : "已上架");

        //商品主图
        ImageManager.getInstance().display(stock.getPostImage(), ivPic, R.drawable.ic_default_image);
    }

    /**
     * Both the delete button and the root row arrive here, and the view id picks which listener
     * callback receives this row's stock.
     */
    @OnClick({R.id.tv_delete, R.id.rl_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                listener.onStockDelete(stock);
                break;
            case R.id.rl_root:
                listener.onStockClick(stock);
                break;
        }
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
    }
}
