/*
 * Shows one part's detail screen from a Goods object passed in the intent extra "goods", and
 * closes at once if that extra is missing. onCreate fills an image pager, the name, OE, brand, tag
 * and key-value rows once. refreshPrice draws the price block from goods.getCurGoodsStock() and
 * runs again after the stock-address dialog reports a choice. onViewClicked sends taps on the OE,
 * address and chat views to a popup, that dialog or the chat screen. Every method reads the goods
 * field set in onCreate.
 */
package com.solmeren.merchant.stock;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsProp;
import com.solmeren.merchant.api.response.entity.GoodsStock;
import com.solmeren.merchant.entity.XMap;
import com.solmeren.merchant.stock.widget.OEsPopView;
import com.solmeren.merchant.stock.widget.StockAddrSelectDialog;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.ImagePagerAdapter;
import com.solmeren.merchant.widget.KeyValueDoubleView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.vp_images)
    PreviewViewPager vpImages;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.tv_label_sp)
    TextView tvLabelSp;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_pinzhi)
    TextView tvPinzhi;
    @BindView(R.id.tv_stock_addr)
    TextView tvStockAddr;
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.ll_kv)
    LinearLayout llKv;

    @BindView(R.id.loading)
    FullScreenLoadView loading;

    @BindView(R.id.tv_price)
    TextView tvPrice; // 税价
    @BindView(R.id.tv_price_org)
    TextView tvPriceOrg; // 市场价
    @BindView(R.id.tv_count)
    TextView tvCount; // 库存
    @BindView(R.id.tv_no)
    TextView tvNo; // 配件编号
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip; // 税价说明

    /**
     * Assigned only in onCreate, which finishes before doing anything else when the extra is null;
     * later handlers read it without null checks.
     */
    Goods goods;

    @Override
    protected void releaseResources() {

    }

    /**
     * Handles the three click targets bound in the view binding, switching on view id.
     */
    @OnClick({R.id.tv_oe, R.id.tv_stock_addr, R.id.tv_chat})
    public void onViewClicked(final View v) {
        switch (v.getId()) {
            case R.id.tv_oe:
                // The arrow drawable set in onCreate uses the same non-empty test, so a view with
                // no arrow does nothing when tapped.
                if (goods.getOes().size() > 0)
                    showOE();
                break;
            case R.id.tv_stock_addr:
                // The selector opens only when there are two or more stock entries, matching the
                // arrow shown in refreshPrice; with zero or one entry a tap is ignored.
                if (goods.getGoodsStockCount() > 1)
                    new StockAddrSelectDialog(this, goods, new StockAddrSelectDialog.OnAddrSelectedListener() {
                        @Override
                        public void onAddrSelected(GoodsStock goodsStock) {
                            refreshPrice();
                        }
                    }).show();
                break;
            case R.id.tv_chat:
                Intent chatIntent = new Intent(this, ChatActivity.class);
                ChatInfo chatInfo = new ChatInfo();
                // ApiConfig.debugMode picks one of two fixed chat ids.
                chatInfo.setId(ApiConfig.debugMode ? "Dmh0EGg2W0W" : "tzaTwsBDL4A");
                chatInfo.setChatName("官方客服");
                // ChatActivity receives the ChatInfo under the key "chatInfo".
                chatIntent.putExtra("chatInfo", chatInfo);
                startActivity(chatIntent);
                break;
        }
    }

    /**
     * Builds one rounded tag label for the wrapping tag row: 8dp left and right padding, 20dp
     * fixed height, 10dp top and 5dp right margin, 12sp centred text in the primary colour.
     */
    private View createTagView(String tagName) {
        TextView tv = new TextView(this);
        tv.setText(tagName);
        tv.setPadding(DeviceUtils.dp2px(this, 8), 0, DeviceUtils.dp2px(this, 8), 0);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(this, 20));
        lp.topMargin = DeviceUtils.dp2px(this, 10);
        lp.rightMargin = DeviceUtils.dp2px(this, 5);
        tv.setLayoutParams(lp);

        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.sp_bg_origin);
        tv.setTextColor(getResources().getColor(R.color.colorPrimary));

        return tv;
    }

    /**
     * Returns true only when the text parses as a float greater than zero; any parse failure,
     * including null input, is caught and gives false, so "12.5" gives true while "0", "-3" and
     * "--" give false.
     */
    private boolean isPositiveNumber(String str) {
        boolean isPositive = false;

        try {
            Float f = Float.valueOf(str);
            isPositive = f > 0;
        } catch (Exception e) {

        }

        return isPositive;
    }

    /**
     * Redraws the whole price block from the currently selected stock entry; it is called once
     * from onCreate and again after each address selection.
     */
    private void refreshPrice() {
        GoodsStock goodsStock = goods.getCurGoodsStock();

        // The promotion label and the struck-through market price are both tied to isPromoted.
        tvLabelSp.setVisibility(goodsStock.isPromoted() ? View.VISIBLE : View.GONE);
        tvPriceTip.setText(goodsStock.getPriceTip());
        tvPrice.setText("￥" + goodsStock.getTaxPriceDisplay());
        tvPriceOrg.setText("￥" + goodsStock.getMarketPriceDisplay());
        tvCount.setText("库存：" + goodsStock.getStockDisplay());
        tvStockAddr.setText("发货：" + goodsStock.getWarehouseName());
        // The right arrow appears only when more than one stock entry exists, hinting that the
        // address row can be tapped.
        tvStockAddr.setCompoundDrawablesWithIntrinsicBounds(null, null, goods.getGoodsStockCount() > 1 ? getResources().getDrawable(R.drawable.icon_arrow_right) : null, null);
        // The market price shows only when promoted and its display text is a positive number; for
        // example a promoted entry whose market price is "0" keeps it hidden.
        tvPriceOrg.setVisibility(goodsStock.isPromoted() && isPositiveNumber(goodsStock.getMarketPriceDisplay()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {

    }

    /**
     * Order matters: the content view is set and bound before any field is used, and the
     * null-goods check runs before any goods getter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);

        xtb.setTitle("详情");
        xtb.setFirstAction(R.drawable.selector_icon_home, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(MainActivity.class);
            }
        });

        goods = (Goods) getIntent().getSerializableExtra("goods");
        if (goods == null) {
            // Finishing here leaves every view unfilled; the return stops the code below from
            // dereferencing null.
            finish();
            return;
        }

        // Three images give "1/3" and a visible counter; one or zero images hide it.
        int imageCount = goods.getImageUrls().size();
        tvDot.setText("1/" + imageCount);
        tvDot.setVisibility(imageCount > 1 ? View.VISIBLE : View.GONE);

        vpImages.setAdapter(new ImagePagerAdapter(this, goods.getImageUrls()));
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The pager index starts at zero, so it is shifted by one for display; page index
                // 2 of 3 shows "3/3".
                tvDot.setText((i + 1) + "/" + goods.getImageUrls().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The strike-through paint is set before the first refreshPrice, so the market price is
        // drawn crossed out from the start.
        tvPriceOrg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        refreshPrice();
        tvName.setText(goods.getPartName());
        tvNo.setText("配件编号：" + goods.getSn());
        // Only the first OE number is shown inline; "--" stands in when the list is empty, and the
        // full list appears in the popup from showOE.
        tvOe.setText("原厂OE：" + (goods.getOes().size() == 0 ? "--" : goods.getOes().get(0)));
        tvOe.setCompoundDrawablesWithIntrinsicBounds(null, null, goods.getOes().size() > 0 ? getResources().getDrawable(R.drawable.icon_arrow_down) : null, null);
        tvBrand.setText(goods.getBrand());
        tvPinzhi.setText(goods.getCategoryName());

        // Tags are appended in a fixed order: assurance, compensation, then the no-return label,
        // each only when its condition holds.
        if (!StringUtils.isEmpty(goods.getAssurance()))
            anll.addView(createTagView(goods.getAssurance()));
        if (!StringUtils.isEmpty(goods.getCompensation()))
            anll.addView(createTagView(goods.getCompensation()));
        if (!goods.isSupportReturn())
            anll.addView(createTagView("不支持退货"));
        tvCompanyName.setText(goods.getCompanyName());
        // Four fixed key-value rows always appear, even when their values are empty; specification
        // rows follow, in list order, only when the list is not null.
        llKv.addView(new KeyValueDoubleView(this, new XMap("产地", goods.getOrigin())));
        llKv.addView(new KeyValueDoubleView(this, new XMap("单位", goods.getUnit())));
        llKv.addView(new KeyValueDoubleView(this, new XMap("备注", goods.getMemo())));
        llKv.addView(new KeyValueDoubleView(this, new XMap("车型", goods.getCarModel())));
        if (goods.getSpecifications() != null)
            for (GoodsProp gp: goods.getSpecifications())
                llKv.addView(new KeyValueDoubleView(this, new XMap(gp.getSpecificationType(), gp.getSpecificationValue())));
    }

    /**
     * Each call builds a new popup listing goods.getOeNumbers() and shows it below the OE row; the
     * transparent background plus outside-touchable and focusable let a tap outside or the back
     * key close it.
     */
    private void showOE() {
        PopupWindow popupWindow = new PopupWindow(new OEsPopView(this, goods.getOeNumbers()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(tvOe);
    }

}
