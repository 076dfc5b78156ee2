/*
 * Makes a product card that shows a Goods item's name, numbers, brand, category, image and the
 * price and stock of its current warehouse. setData fills the card and installs its click
 * handling. Tapping the OE label with OE numbers present shows them in a drop-down popup. Tapping
 * the warehouse label with more than one stock entry opens a picker, and picking an entry
 * refreshes only the stock fields. Every other tap goes through openGoodsDetail, which routes
 * through login and company checks before opening the detail screen.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsStock;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.stock.GoodsDetailActivity;
import com.solmeren.merchant.stock.widget.OEsPopView;
import com.solmeren.merchant.stock.widget.StockAddrSelectDialog;

public class GoodsHItemView extends RelativeLayout {
    /**
     * Item last passed to setData; openGoodsDetail sends this one to the detail screen.
     */
    Goods goods;

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_org_price)
    TextView tvOrgPrice;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    public GoodsHItemView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Needs init's inflate and bind done first; each call replaces all texts and click listeners.
     */
    public void setData(final Goods goods) {
        this.goods = goods;

        tvName.getPaint().setFakeBoldText(true);
        // Draws the original price struck through.
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvName.setText(goods.getPartName());
        tvNo.setText("配件编号：" + goods.getSn());
        // Shows the first OE number, or "--" when the list is empty.
        tvOe.setText("原厂OE：" + (goods.getOes().size() == 0 ? "--" : goods.getOes().get(0)));
        tvBrand.setText(goods.getBrand());
        tvCategory.setText(goods.getCategoryName());
        GoodsStock stock = goods.getCurGoodsStock();
        showStock(stock);
        tvCompanyName.setText(goods.getCompanyName());

        ImageManager.getInstance().display(goods.getPostImage(), ivPic, R.mipmap.ic_hot_image_fragment_0089);

        // An end icon marks the label as tappable when there are OE numbers.
        tvOe.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                goods.getOes().size() > 0 ? getResources().getDrawable(R.mipmap.ic_goods_h_item_view_0016) : null,
                null
        );
        // An end icon appears only when there is more than one stock entry to choose from.
        tvWarehouse.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                goods.getGoodsStockCount() > 1 ? getResources().getDrawable(R.mipmap.ic_goods_h_item_view_0015) : null,
                null
        );

        tvOe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goods.getOes().size() > 0) {
                    // Outside-touchable and focusable with a transparent background, so a tap
                    // outside or back dismisses it; it is anchored below the OE label.
                    PopupWindow window = new PopupWindow(new OEsPopView(getContext(), goods.getOeNumbers()), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    window.setOutsideTouchable(true);
                    window.setFocusable(true);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.showAsDropDown(tvOe);
                } else {
                    openGoodsDetail();
                }
            }
        });

        tvWarehouse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goods.getGoodsStockCount() > 1) {
                    StockAddrSelectDialog dlg = new StockAddrSelectDialog(getContext(), goods, new StockAddrSelectDialog.OnAddrSelectedListener() {
                        @Override
                        public void onAddrSelected(GoodsStock stock) {
                            // Updates only the displayed stock fields; the item's current stock in
                            // goods is not changed here.
                            showStock(stock);
                        }
                    });
                    dlg.show();
                } else {
                    openGoodsDetail();
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openGoodsDetail();
            }
        });
    }

    public GoodsHItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        RelativeLayout.inflate(context, R.layout.item_goods_h, this);
        // Binds the annotated fields to views of the layout just inflated into this view, so it
        // must follow the inflate.
        ButterKnife.bind(this);
    }

    public GoodsHItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void openGoodsDetail() {
        // Checked in order: no token opens login, no company opens company setup with
        // "application" = 1, an unchecked company opens the company screen, and an unusable
        // company does nothing. Only when every check passes does the detail screen open.
        if (!AppState.hasToken()) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (!AppState.hasCompany) {
            Intent intent = new Intent(getContext(), CompanyActivity.class);
            intent.putExtra("application", 1);
            getContext().startActivity(intent);
        } else if (!AppState.companyData.hasChecked) {
            getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
        }
        else if (!AppState.companyData.canUse()) {

        }
        else {
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("goods", goods);
            getContext().startActivity(intent);
        }
    }

    private void showStock(GoodsStock stock) {
        // Fills all stock-dependent fields from one stock entry, used both at bind time and after
        // a warehouse is picked.
        tvCount.setText("库存：" + stock.getStockDisplay());
        tvWarehouse.setText(stock.getWarehouseName());
        tvPrice.setText("￥" + stock.getTaxPriceDisplay());
        tvOrgPrice.setText("￥" + stock.getMarketPriceDisplay());
        // The original price is hidden unless it parses to a positive number.
        tvOrgPrice.setVisibility(isPricePositive(stock.getMarketPriceDisplay()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false for anything that fails to parse. For example "12.50" gives true, while "0"
     * and "--" give false.
     */
    private boolean isPricePositive(String price) {
        boolean ret = false;
        try {
            float p = Float.valueOf(price);
            if (p > 0) {
                ret = true;
            }
        } catch (Exception x) {
        }

        return ret;
    }
}
