/*
 * Shows one goods entry as a grid tile with image, name, part number, current price, an optional
 * original price and an optional label. Construction inflates and binds the layout. setData fills
 * the views from the goods' shown stock and stores the goods, and a tap on the tile goes through
 * openGoodsDetail. When the view is attached to a window, the picture frame's height is set from
 * the screen width.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.stock.GoodsDetailActivity;

public class GoodsVView extends RelativeLayout {

    /**
     * Set by setData and read by openGoodsDetail; null until setData runs.
     */
    Goods goods;

    public GoodsVView(Context context) {
        super(context);
        init(context);
    }

    public GoodsVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast needs flPic's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)flPic.getLayoutParams();
        // Half the screen width less 30dp; if the screen is 1080px wide and 30dp is 90px, the
        // height is (1080 - 90) / 2 = 495px.
        layoutParams.height = (DeviceUtils.getScreenWidth()-DeviceUtils.dp2px(getContext(), 30.0F))/2;
        flPic.setLayoutParams(layoutParams);
    }

    public void setData(final Goods goods) {
        this.goods = goods;
        tvName.getPaint().setFakeBoldText(true);
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvName.setText(goods.getPartName());
        tvNo.setText(goods.getSn());
        ImageManager.getInstance().displayRounded(goods.getPostImage() ,ivPic, R.mipmap.ic_hot_image_fragment_0089, DeviceUtils.dp2px(getContext(), 5.0F));
        tvPrice.setText("￥"+goods.getShowGoodsStock().getTaxPriceDisplay());
        tvOrgPrice.setText("￥"+ goods.getShowGoodsStock().getMarketPriceDisplay());
        // Hidden only when the display text is exactly "0.00"; any other text keeps the original
        // price visible.
        tvOrgPrice.setVisibility("0.00".equals(goods.getShowGoodsStock().getMarketPriceDisplay()) ?GONE :VISIBLE);

        // Reset first so a reused tile loses an earlier label; the promotion check runs after the
        // category check, so when both match, the promotion text and background win.
        tvLabel.setVisibility(GONE);
        if(goods.getCategoryId()==4){
            tvLabel.setText("拆车件");
            tvLabel.setBackgroundResource(R.drawable.bg_label_cc);
            tvLabel.setVisibility(VISIBLE);
        }
        if(goods.getShowGoodsStock().isPromoted()){
            tvLabel.setText("特价");
            tvLabel.setBackgroundResource(R.drawable.bg_label_sp);
            tvLabel.setVisibility(VISIBLE);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openGoodsDetail();
            }
        });
    }

    /**
     * Logged-in users who pass needsCompanyCheck always reach the detail screen with the stored
     * goods.
     */
    private void openGoodsDetail(){
        if(!AppState.hasToken()){
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        }else if(AppState.needsCompanyCheck()){
            getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
        }else{
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("goods", goods);
            getContext().startActivity(intent);
        }
    }

    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrgPrice)
    TextView tvOrgPrice;
    @BindView(R.id.flPic)
    FrameLayout flPic;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvLabel)
    TextView tvLabel;

    private void init(Context context){
        inflate(context, R.layout.layout_goods_v_view_0126, this);
        ButterKnife.bind(this);
    }
}
