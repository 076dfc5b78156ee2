/*
 * Shows the order-on-request screen for one part of one brand. onCreate reads brandCode, partCode
 * and partName from the launching Intent and fills the brand icon, title and description from
 * CatalogRepository. It then either loads the part at once (when partCode is given, hiding the
 * input row) or waits for a search action in etPart. loadPartInfo shows the loading view and calls
 * the BsInfoRepository that initViews creates, so presenter must already be set when it runs. That
 * repository's listener hides the loading view and passes the result to showPartInfo, which fills
 * the part panel and then calls showStockInfo and showPriceList.
 */
package com.solmeren.merchant.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.BSInfoResponseData;
import com.solmeren.merchant.entity.BSPartInfo;
import com.solmeren.merchant.entity.BSStockInfo;
import com.solmeren.merchant.entity.BigStockInfoItem;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.GoodsOriginSource;
import com.solmeren.merchant.entity.XMap;
import com.solmeren.merchant.presenter.BsInfoRepository;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.widget.BSPricesView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.KeyValueDoubleView;

import java.lang.reflect.Type;
import java.util.List;

public class DaidingActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.etPart)
    EditText etPart;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOe)
    TextView tvOe;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tv4scost)
    TextView tv4scost;
    @BindView(R.id.tv4sprice)
    TextView tv4sprice;
    @BindView(R.id.llPartInfo)
    LinearLayout llPartInfo;
    @BindView(R.id.tvLabel0)
    TextView tvLabel0;
    @BindView(R.id.llStock)
    LinearLayout llStock;
    @BindView(R.id.tvLabel1)
    TextView tvLabel1;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * brandCode is required; partCode starts as the Intent extra and is replaced by the text of
     * each search; partName, when non-empty, is shown instead of the name in the response.
     */
    String brandCode;
    String partCode;
    String partName;
    BsInfoRepository presenter;

    /**
     * Sets the toolbar's top margin to the status bar height on API 19 and up; the cast assumes
     * the toolbar's parent uses FrameLayout layout params and throws otherwise.
     */
    private void placeToolbarBelowStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlToolbar.getLayoutParams();
            params.topMargin = AppUtils.getStatusBarHeight(this);
            rlToolbar.setLayoutParams(params);
        }
    }

    private void loadPartInfo() {
        // The loading view is hidden again only in the listener's onBsInfoLoaded.
        loading.setVisibility(View.VISIBLE);
        presenter.loadBsInfo(brandCode, partCode);
    }

    @Override
    protected void releaseResources() {
        // Detaches the anonymous listener, which holds a reference to this activity and its views.
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new BsInfoRepository();
        // The listener runs the default handling first, then hides the loading view and renders
        // the result; data may be null, and showPartInfo handles that case.
        presenter.setListener(new BsInfoRepository.DefaultBsInfoListener() {
            @Override
            public void onBsInfoLoaded(BSInfoResponseData data) {
                super.onBsInfoLoaded(data);
                loading.setVisibility(View.GONE);
                System.out.println(data);
                showPartInfo(data);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daiding);
        ButterKnife.bind(this);
        placeToolbarBelowStatusBar();

        // Any of the three extras may be absent; only a missing brandCode closes the screen,
        // because the brand lookups and every request use it.
        partCode = getIntent().getStringExtra("partCode");
        brandCode = getIntent().getStringExtra("brandCode");
        partName = getIntent().getStringExtra("partName");

        if (brandCode == null) {
            finish();
            return;
        }

        // An unknown brand code leaves the icon and title as the layout defines them.
        Brand brand = CatalogRepository.getInstance().findBrandByCode(brandCode);
        if (brand != null) {
            ImageManager.getInstance().display(brand.getIcon(), ivIcon);
            tvTitle.setText(brand.getName() + "原厂代订");
        }

        GoodsOriginSource originSource = CatalogRepository.getInstance().findGoodsOriginSource(brandCode);
        // A missing source writes a single space rather than null, and the row is shown only for a
        // non-empty memo; for example, a source whose memo is "" is hidden.
        tvDes.setText(originSource == null ? " " : originSource.getMemo());
        tvDes.setVisibility(originSource != null && !StringUtils.isEmpty(originSource.getMemo()) ? View.VISIBLE : View.GONE);

        // The transformation changes only how the text is displayed, so the search handler
        // uppercases the entered text itself before using it as partCode.
        etPart.setTransformationMethod(new UpperCaseTransformation());
        etPart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor continue its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardIfShown();
                    partCode = etPart.getText().toString().toUpperCase();
                    loadPartInfo();
                }
                return false;
            }
        });

        // With a part code from the Intent the input row is hidden and loading starts now;
        // otherwise nothing loads until the user searches.
        if (!StringUtils.isEmpty(partCode)) {
            llInput.setVisibility(View.GONE);
            loadPartInfo();
        }
    }

    @OnClick({R.id.ivBack, R.id.tvMsg})
    public void onViewClicked(View view) {
        // Both bound views share this handler; tvMsg opens a chat with the support account, using
        // the debug account id when ApiConfig.debugMode is set.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvMsg: {
                Intent intent = new Intent(DaidingActivity.this, ChatActivity.class);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(ApiConfig.debugMode ? "support_account_debug" : "support_account");
                chatInfo.setChatName("官方客服");
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
            break;
        }
    }

    private void showPartInfo(BSInfoResponseData data) {
        // The panel is hidden first so each result starts blank; a null response leaves it hidden
        // and also skips the price list.
        llPartInfo.setVisibility(View.GONE);

        if (data == null) {
            return;
        }

        if (data.getPartInfo() != null) {
            // The Intent's partName wins when non-empty; for example, an empty partName shows the
            // response's part name instead.
            tvName.setText("名称：" + (StringUtils.isEmpty(partName) ? data.getPartInfo().getPartName() : partName));
            tvOe.setText("OE号：" + data.getPartInfo().getPartCode());
            tvDate.setText("更新时间：" + data.getPartInfo().getPriceUpdatedAt());
            tv4sprice.setText("4S含税售价：" + AppUtils.formatPrice(data.getPartInfo().getPrice()));
            tv4scost.setText("4S含税进价：" + AppUtils.formatPrice(data.getPartInfo().getCost()));
            llPartInfo.setVisibility(View.VISIBLE);

            showStockInfo(data.getPartInfo());
        } else if (!StringUtils.isEmpty(partCode)) {
            tvName.setText("名称：" + (StringUtils.isEmpty(partName) ? "" : partName));
            tvOe.setText("OE号：" + partCode);
            tvDate.setText("更新时间：");
            tv4sprice.setText("4S含税售价：");
            tv4scost.setText("4S含税进价：");
            llPartInfo.setVisibility(View.VISIBLE);
            tvLabel0.setVisibility(View.GONE);
            llStock.setVisibility(View.GONE);
        }

        // The price list is refreshed for every non-null response, even when neither branch above
        // filled the panel.
        showPriceList(data.getStockInfos());
    }

    private void showStockInfo(BSPartInfo partInfo) {
        // The label and container start hidden and are shown only when the JSON string is
        // non-empty and parses to at least one item.
        tvLabel0.setVisibility(View.GONE);
        llStock.setVisibility(View.GONE);
        String stockInfosString = partInfo.getStockInfos();

        if (!StringUtils.isEmpty(stockInfosString)) {
            Type type = new TypeToken<List<BigStockInfoItem>>() {
            }.getType();
            // The stock data arrives as a JSON string inside the part info and is parsed here into
            // BigStockInfoItem entries.
            List<BigStockInfoItem> stocks = GsonUtils.getGson().fromJson(stockInfosString, type);
            System.out.println(stocks);

            if (stocks != null && stocks.size() > 0) {
                // Old rows are removed first so a repeated search does not stack onto earlier
                // results.
                llStock.removeAllViews();

                // 每行显示两组键值
                for (int i = 0; i < stocks.size(); i = i + 2) {
                    // Example: five items give rows (0,1), (2,3) and (4, null); an odd last item
                    // gets a null right side.
                    XMap left = new XMap(stocks.get(i).getKey(), stocks.get(i).getVal());
                    XMap right = null;
                    if (i + 1 < stocks.size()) {
                        right = new XMap(stocks.get(i + 1).getKey(), stocks.get(i + 1).getVal());
                    }

                    KeyValueDoubleView view = new KeyValueDoubleView(DaidingActivity.this, left, right);
                    llStock.addView(view);
                }

                tvLabel0.setVisibility(View.VISIBLE);
                llStock.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showPriceList(List<BSStockInfo> stockInfos) {
        // 显示库存价格列表
        tvLabel1.setVisibility(View.GONE);
        // Unlike the stock section, a non-null but empty list still shows the price label over an
        // empty container; only a null list keeps both hidden.
        llPrice.setVisibility(View.GONE);

        if (stockInfos != null) {
            // Existing rows are cleared so each response replaces the previous list.
            llPrice.removeAllViews();
            for (BSStockInfo stockInfo : stockInfos) {
                BSPricesView bsPricesView = new BSPricesView(DaidingActivity.this, stockInfo);
                llPrice.addView(bsPricesView);
            }
            tvLabel1.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
        }
    }
}
