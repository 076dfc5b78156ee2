/*
 * Shows a searchable, paged stock list with a region filter panel and a brand filter panel. Typing
 * in the search box normalizes the keyword, resets both filters and schedules a delayed refresh.
 * Picking a filter refreshes at once. Each request goes through GoodsRepository, whose listener
 * callbacks update the list only when the reply's query string still matches the current keyword,
 * regionId and brandId. The adapter displays the repository's own goods list, so loads change what
 * it shows without a new list being handed over. Reaching the bottom of the list requests the next
 * page until the repository reports all items loaded.
 */
package com.solmeren.merchant.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.main.adapter.CcjStockAdapter;
import com.solmeren.merchant.widget.BrandDropFilterView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.RegionDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

import java.util.List;

import rx.Subscription;

public class CCJStockActvity extends BaseActivity implements PartActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_pinzhi)
    TextView tvPinzhi;
    @BindView(R.id.ll_pinzhi)
    LinearLayout llPinzhi;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.pdfv)
    RegionDropFilterView pdfv;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.bdfv)
    BrandDropFilterView bdfv;

    GoodsRepository stockPresenter;

    CcjStockAdapter adapter;
    /**
     * Handle of the delayed search from the last text change, kept so the next change can
     * unsubscribe it before scheduling a new one.
     */
    Subscription pendingSearch;

    /**
     * Current filter state sent with every goods request and rebuilt into the cache key in
     * onGoodsPageLoaded; regionId 0 means the whole country.
     */
    int regionId = 0;
    String brandId = "";
    String keyword = "";

    /**
     * 取消未执行的搜索，重置筛选条件后延迟 300ms 重新请求
     */
    private void scheduleSearch() {
        // Each keystroke unsubscribes the previous pending search, so a burst of typing within 300
        // ms ends in a single refresh for the last text.
        if (pendingSearch != null) {
            pendingSearch.unsubscribe();
        }
        // A new keyword clears both the region and brand selections, so the search starts from
        // unfiltered results.
        resetFilters();
        pendingSearch = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                fetchStocks(true);
            }
        }, 300);
    }

    /**
     * Restores both filter labels to their default text, colour and collapsed arrow, and hides the
     * region panel. brandId becomes null, the same value onPartAction stores for the "全部" choice.
     */
    private void resetFilters() {
        regionId = 0;
        tvPinzhi.setText("全国");
        tvPinzhi.setTextColor(getResources().getColor(R.color.color_oe_search_result_activity_0044));
        tvPinzhi.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.ic_sp_stock_actvity_0066), null);
        pdfv.reset();
        pdfv.setVisibility(View.GONE);

        brandId = null;
        tvBrand.setText("全部品牌");
        tvBrand.setTextColor(getResources().getColor(R.color.color_oe_search_result_activity_0044));
        tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.ic_sp_stock_actvity_0066), null);
    }

    /**
     * 请求数据（可加载更多）
     */
    private void fetchStocks(boolean shouldRefresh) {
        // Refresh requests also reload the brand options for the new keyword; paging requests only
        // fetch more goods.
        stockPresenter.loadGoods(keyword, regionId, 4, brandId, false, shouldRefresh);
        if (shouldRefresh) {
            stockPresenter.loadFilterOptions(keyword, 0, 3);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch anywhere on the screen hides the soft keyboard before normal dispatch
        // continues.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        // Detaches the listener so repository replies arriving after the screen is released no
        // longer reach these views.
        stockPresenter.setListener(null);
    }

    @Override
    protected void initViews() {
        stockPresenter = new GoodsRepository();
        stockPresenter.setListener(new GoodsRepository.DefaultGoodsListener() {
            @Override
            public void onGoodsPageLoaded(String query, boolean shouldRefresh) {
                super.onGoodsPageLoaded(query, shouldRefresh);
                // The spinner is hidden for every reply, including stale ones that are discarded
                // just below.
                loading.setVisibility(View.GONE);
                // Rebuilds the key for the current filters in the same form the reply's query
                // uses. For example, keyword "ABC", regionId 1 and brandId "X" give
                // "ABC_1_4_X_false". A reply for any other combination is stale and is ignored.
                String cacheKey = keyword + "_" + regionId + "_4_" + brandId + "_false";
                if (!cacheKey.equals(query)) {
                    return;
                }
                adapter.setLoadComplete(stockPresenter.isLoadedAll());
                if (shouldRefresh) {
                    xrv.scrollToPosition(0);
                }
            }

            @Override
            public void onFilterOptionsLoaded(String query, List<String> brands) {
                super.onFilterOptionsLoaded(query, brands);
                // Brand options are applied only if they were requested for the keyword still in
                // the box. The panel then re-marks the brand whose name is shown in the label.
                if (query.equals(keyword)) {
                    bdfv.setData(brands);
                    bdfv.selectBrand(tvBrand.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ccj_stock_actvity_002a);
        ButterKnife.bind(this);

        pdfv.setListener(this);
        bdfv.setListener(this);
        // Limits the brand panel to half the screen height.
        bdfv.setMaxHeight(DeviceUtils.getScreenHeight() / 2);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uppercases the text and strips all whitespace, so " ab c" becomes "ABC"; this
                // normalized form is what requests and cache keys use.
                keyword = s.toString().toUpperCase().replaceAll("\\s*", "");
                // INVISIBLE rather than GONE keeps the clear icon's space, so the input field does
                // not shift while typing.
                ivClear.setVisibility(StringUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);
                scheduleSearch();
            }
        });
        xrv.setLayoutManager(new LinearLayoutManager(this));
        // Relies on stockPresenter already existing from initViews. The adapter is given the
        // repository's goods list, which later loads fill.
        adapter = new CcjStockAdapter(this, stockPresenter.getGoods());
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                if (!stockPresenter.isLoadedAll()) {
                    fetchStocks(false);
                }
            }
        });
        // First load with no keyword and default filters.
        fetchStocks(true);

    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.ll_pinzhi, R.id.ll_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which resets the filters and schedules
                // a refresh like any other edit.
                et.setText("");
                break;
            case R.id.ll_brand:
                // The two filter panels never show together: opening either one hides the other. A
                // second tap on the same header closes its panel.
                pdfv.setVisibility(View.GONE);
                bdfv.setVisibility(bdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (bdfv.getVisibility() == View.VISIBLE) {
                    bdfv.selectBrand(tvBrand.getText().toString());
                }
                break;
            case R.id.ll_pinzhi:
                bdfv.setVisibility(View.GONE);
                pdfv.setVisibility(pdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void onPartToggled(int action, boolean expanded) {
        // 5: 地区筛选, 6: 品牌筛选
        if (action == 5) {
            // A label still showing its default text keeps the default colour; any other selection
            // gets the highlight colour. The arrow icon is chosen from four by default-or-selected
            // and expanded-or-collapsed; for example, "全国" while expanded uses 0068.
            tvPinzhi.setTextColor(
                    getResources().getColor(
                            "全国".equals(tvPinzhi.getText().toString()) ? R.color.color_oe_search_result_activity_0044 : R.color.color_inquiry_adapter_0023));
            tvPinzhi.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable("全国".equals(tvPinzhi.getText().toString()) ?
                            (expanded ? R.mipmap.ic_sp_stock_actvity_0068 : R.mipmap.ic_sp_stock_actvity_0066) :
                            (expanded ? R.mipmap.ic_sp_stock_actvity_0067 : R.mipmap.ic_sp_stock_actvity_0065)
                    ), null);
        } else if (action == 6) {
            tvBrand.setTextColor(getResources().getColor("全部品牌".equals(tvBrand.getText().toString()) ?
                    R.color.color_oe_search_result_activity_0044 : R.color.color_inquiry_adapter_0023));
            tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable("全部品牌".equals(tvBrand.getText().toString()) ?
                            (expanded ? R.mipmap.ic_sp_stock_actvity_0068 : R.mipmap.ic_sp_stock_actvity_0066) :
                            (expanded ? R.mipmap.ic_sp_stock_actvity_0067 : R.mipmap.ic_sp_stock_actvity_0065)
                    ), null);
        }
    }

    @Override
    public void onPartAction(int action, String text, String keyword, String desc, int count) {
        // 5: 地区筛选, 6: 品牌筛选
        if (action == 5) {
            // Only two region values are sent: "全国" maps to 0 and any other region label maps to
            // 1.
            regionId = "全国".equals(text) ? 0 : 1;
            tvPinzhi.setText(text);
            pdfv.setVisibility(View.GONE);

        } else if (action == 6) {
            // "全部" clears the brand filter to null and shows the full "全部品牌" label; any other text
            // becomes both the filter value and the label.
            brandId = "全部".equals(text) ? null : text;
            tvBrand.setText("全部".equals(text) ? "全部品牌" : text);
            bdfv.setVisibility(View.GONE);
        }
        // Unlike a text edit, choosing a filter keeps the other filter and refreshes immediately,
        // with the full-screen spinner shown until the first reply.
        loading.setVisibility(View.VISIBLE);
        fetchStocks(true);
    }
}
