/*
 * Shows stock and 4S pricing for one part. onCreate reads the part code, name, brand and market
 * from the intent, closes at once if the part code or brand is empty, and otherwise asks
 * PartSearchPresenter for stock info. The callback set up in initViews hides the loading view and
 * passes the result to showInfo. showInfo fills the header lines and builds one row per stock
 * entry. releaseResources detaches the callback so later results reach no views.
 */
package com.solmeren.merchant.epc;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BigStockInfo;
import com.solmeren.merchant.entity.BigStockInfoItem;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

/**
 * 大库存查看
 */
public class BigStockActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Intent extras: only partCode and brandCode are required, and marketCode and partName may be
     * null.
     */
    String partCode;
    String brandCode;
    String marketCode;
    String partName;

    PartSearchPresenter presenter;

    @Override
    protected void releaseResources() {
        // Dropping the callback stops a late onBigStockInfoLoaded from touching this screen's
        // views after release.
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {

        // 初始化搜索逻辑
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onBigStockInfoLoaded(BigStockInfo bigStockInfo) {
                super.onBigStockInfoLoaded(bigStockInfo);

                // 隐藏Loading界面
                loading.setVisibility(View.GONE);

                // 显示大库存列表
                showInfo(bigStockInfo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_stock);
        ButterKnife.bind(this);

        xtb.setTitle("大库查看");

        partCode = getIntent().getStringExtra("partCode");
        partName = getIntent().getStringExtra("partName");
        brandCode = getIntent().getStringExtra("brandCode");
        marketCode = getIntent().getStringExtra("marketCode");

        // Without a part or brand code there is nothing to query, so the screen closes, and the
        // return keeps the load call from running after finish.
        if (StringUtils.isEmpty(partCode) || StringUtils.isEmpty(brandCode)) {
            finish();
            return;
        }

        // This uses the presenter created in initViews, so that must have run by now; the result
        // comes back through the callback, not a return value.
        presenter.loadBigStockInfo(partCode, brandCode, marketCode);
    }

    private void showInfo(BigStockInfo bigStockInfo) {
        // A null result leaves the header, list and scroll view unchanged, even though the
        // callback has already hidden the loading view.
        if (bigStockInfo != null) {
            // Each header line is HTML: a label followed by the value inside a white font tag, so
            // only the value is recolored.
            tvOe.setText(Html.fromHtml("OE号：<font color='#ffffff'>" + partCode + "</font>"));
            tvName.setText(Html.fromHtml("名 称：<font color='#ffffff'>" + partName + "</font>"));
            tvCost.setText(Html.fromHtml("4S含税进价：<font color='#ffffff'>" + AppUtils.formatPrice(bigStockInfo.getCost()) + "</font>"));
            tvPrice.setText(Html.fromHtml("4S含税售价：<font color='#ffffff'>" + AppUtils.formatPrice(bigStockInfo.getPrice()) + "</font>"));
            tvUpdate.setText(Html.fromHtml("更新日期：<font color='#ffffff'>" + bigStockInfo.getPriceUpdatedAt() + "</font>"));

            llTip.setVisibility(View.GONE);

            // Stock entries arrive as a JSON string that Gson parses into BigStockInfoItem
            // objects; an empty string skips the list entirely.
            String stockInfos = bigStockInfo.getStockInfos();
            if (!StringUtils.isEmpty(stockInfos)) {
                List<BigStockInfoItem> list = GsonUtils.getGson().fromJson(stockInfos, new TypeToken<List<BigStockInfoItem>>() {
                }.getType());
                if (list != null) {
                    for (BigStockInfoItem item : list) {
                        // Inflating against llList with attachToRoot false gives the row llList's
                        // layout params, and addView attaches it; rows are appended after any
                        // already present.
                        View itemView = LayoutInflater.from(this).inflate(R.layout.item_big_stock, llList, false);
                        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                        TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                        tvTitle.setText(item.getKey());
                        tvContent.setText(item.getVal());
                        llList.addView(itemView);
                    }
                }
            }

            // The white background and the scroll view appear only after the data has been placed.
            flContainer.setBackgroundColor(0xffffffff);
            sv.setVisibility(View.VISIBLE);
        }
    }
}
