/*
 * Shows one goods entry as a card with name, part number, first OE number, brand, category,
 * company, image, and the price, stock and warehouse of one stock record. Construction inflates
 * and binds the layout; setData then fills the views and stores the goods for the click handlers.
 * Tapping the OE line lists all OE numbers in a popup when any exist. Tapping the warehouse opens
 * a stock picker when there is more than one stock, and the picked stock replaces the shown price,
 * count and warehouse through showStockInfo. All other taps go to openGoodsDetail, which routes by
 * login and company state.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsStock;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.stock.GoodsDetailActivity;
import com.solmeren.merchant.stock.widget.OEsPopView;
import com.solmeren.merchant.stock.widget.StockAddrSelectDialog;

public class GoodsVItemView extends RelativeLayout {

    /**
     * Last goods given to setData; openGoodsDetail puts it into the detail intent, so it is null
     * until setData has run.
     */
    Goods goods;

    public GoodsVItemView(Context context) {
        super(context);
        init(context);
    }

    public GoodsVItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsVItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this because the bound fields stay null until ButterKnife.bind runs
     * after inflation.
     */
    private void init(Context context){
        inflate(context, R.layout.layout_goods_v_item_view_0125, this);
        ButterKnife.bind(this);
    }

    public void setData(final Goods goods) {
        this.goods = goods;

        tvName.getPaint().setFakeBoldText(true);
        // setFlags replaces all paint flags of tvOrgPrice with strike-through alone rather than
        // adding to them.
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvName.setText(goods.getPartName());
        tvNo.setText("配件编号："+goods.getSn());
        // An empty OE list shows "--", otherwise only the first entry; for a list [A, B] the line
        // ends in A.
        tvOe.setText("原厂OE："+(goods.getOes().size()==0 ? "--" : goods.getOes().get(0)));
        tvBrand.setText(goods.getBrand());
        tvCategory.setText(goods.getCategoryName());
        // Starts from the current stock; a pick in the warehouse dialog later rewrites these same
        // views without calling setData again.
        showStockInfo(goods.getCurGoodsStock());
        tvCompanyName.setText(goods.getCompanyName());
        // The corner radius is 5dp converted to pixels for the device.
        ImageManager.getInstance().displayRounded(goods.getPostImage() ,ivPic, R.mipmap.ic_hot_image_fragment_0089, DeviceUtils.dp2px(getContext(), 5.0F));

        // The trailing icons use the same tests as the click listeners below: OE icon only when OE
        // numbers exist, warehouse icon only when the stock count is above 1.
        tvOe.setCompoundDrawablesWithIntrinsicBounds(null,null,goods.getOes().size()>0 ? getResources().getDrawable(R.mipmap.ic_goods_h_item_view_0016) : null,null);
        tvWarehouse.setCompoundDrawablesWithIntrinsicBounds(null, null, goods.getGoodsStockCount() > 1 ? getResources().getDrawable(R.mipmap.ic_goods_h_item_view_0015) : null, null);

        tvOe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(goods.getOes().size()>0){
                    // The popup wraps its content, and is focusable and touchable outside with a
                    // transparent background so a tap elsewhere closes it; it drops down under
                    // tvOe.
                    PopupWindow popupWindow = new PopupWindow(new OEsPopView(getContext(), goods.getOeNumbers()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.showAsDropDown(tvOe);
                }else{
                    openGoodsDetail();
                }
            }
        });
        tvWarehouse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(goods.getGoodsStockCount()>1){
                    // The callback refreshes only this card's price, count and warehouse through
                    // showStockInfo.
                    new StockAddrSelectDialog(getContext(), goods, new StockAddrSelectDialog.OnAddrSelectedListener() {
                        @Override
                        public void onAddrSelected(GoodsStock goodsStock) {
                            showStockInfo(goodsStock);
                        }
                    }).show();
                }else{
                    openGoodsDetail();
                }
            }
        });

        // Listeners are set again on every setData, so a reused view acts on the latest goods.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGoodsDetail();
            }
        });
    }

    /**
     * Checks run in order: no token opens login; no company opens the company screen with an
     * "application" extra of 1; an unchecked company opens that screen without the extra; a
     * checked company opens details only when canUse is true, and otherwise the tap does nothing.
     */
    private void openGoodsDetail(){
        if(!AppState.hasToken()){
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        }else if(!AppState.hasCompany){//未填写信息去填写信息
            Intent intent = new Intent(getContext(), CompanyActivity.class);
            intent.putExtra("application", 1);
            getContext().startActivity(intent);
        }else{
            CompanyData companyData = AppState.companyData;
            if (!companyData.hasChecked) {
                getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
            } else if (companyData.canUse()) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods", goods);
                getContext().startActivity(intent);
            }
        }
    }

    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvOe)
    TextView tvOe;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvWarehouse)
    TextView tvWarehouse;
    @BindView(R.id.llDes)
    LinearLayout llDes;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrgPrice)
    TextView tvOrgPrice;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCount)
    TextView tvCount;

    /**
     * Must run after binding; goodsStock must be non-null since every line reads from it.
     */
    private void showStockInfo(GoodsStock goodsStock){
        tvPrice.setText("￥"+goodsStock.getTaxPriceDisplay());
        tvOrgPrice.setText("￥"+(goodsStock.getMarketPriceDisplay()));
        // The original price text is filled but this method always hides it.
        tvOrgPrice.setVisibility(GONE);
        tvCount.setText("库存："+goodsStock.getStockDisplay());
        tvWarehouse.setText(goodsStock.getWarehouseName());
    }
}
