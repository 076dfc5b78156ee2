/*
 * Drives a parts stock search screen: a text field, drop-down filters for region, quality and
 * brand, and a paged list fed by a GoodsRepository. Typing resets all filters and schedules a
 * delayed full reload. Picking a filter value reloads at once, and reaching the list bottom
 * requests the next page. A full reload also fetches brand options and quality categories, which
 * refill their drop-downs. Callbacks compare the key they carry with the current keyword and
 * filters, so only answers to the latest search update load state, scroll position and drop-down
 * contents.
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
import com.solmeren.merchant.api.response.entity.Category;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.main.adapter.SPStockAdapter;
import com.solmeren.merchant.widget.BrandDropFilterView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PinZhiDropFilterView;
import com.solmeren.merchant.widget.RegionDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SPStockActvity extends BaseActivity implements PartActionListener {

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
    PinZhiDropFilterView pdfv;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.rdfv)
    RegionDropFilterView rdfv;
    @BindView(R.id.bdfv)
    BrandDropFilterView bdfv;



    GoodsRepository presenter;

    /**
     * Pending delayed reload from scheduleReload, unsubscribed before a new one replaces it.
     */
    Subscription searchDisposable;
    SPStockAdapter adapter;

    int areaType = 0;   //地区类型：0-全国，1-非全国
    int pinzhiType = 0; //品质类型：0-全部，1-原厂，2-其他，3-品牌，4-拆车，5-配套
    String brandFilter = ""; //品牌筛选：空字符或null-全部，非空字符-品牌筛选

    /**
     * Uppercased, whitespace-free search text; category and brand-option callbacks must carry
     * exactly this value.
     */
    String keyword = "";

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch, before normal dispatch.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        // onCreate passes presenter.getGoods() to the adapter and calls loadData, so the presenter
        // has to be built here before those lines run.
        presenter = new GoodsRepository();
        presenter.setListener(new GoodsRepository.DefaultGoodsListener() {

            @Override
            public void onGoodsPageLoaded(String keyword, boolean pageReset) {
                super.onGoodsPageLoaded(keyword, pageReset);
                loading.setVisibility(View.GONE);
                // The expected key is keyword, areaType, pinzhiType and brandFilter joined with _
                // plus a trailing true. For example, keyword ABC, area 0, quality 1 and brand ""
                // give ABC_0_1__true, and a null brandFilter becomes the text null. Only a match
                // updates the load-complete flag and, on a reset page, scrolls to the top; the
                // overlay is hidden either way.
                if ((SPStockActvity.this.keyword + "_" + areaType + "_" + pinzhiType + "_" + brandFilter + "_" + true).equals(keyword)) {   //判断值过滤收到的更新
                    adapter.setLoadComplete(presenter.isLoadedAll());
                    if (pageReset) {
                        xrv.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void onCategoriesLoaded(String keyword, List<Category> categories) {
                super.onCategoriesLoaded(keyword, categories);
                if (keyword.equals(SPStockActvity.this.keyword)) {
                    List<String> list = new ArrayList<>();
                    // A null category list yields an empty name list for the quality drop-down.
                    if (categories != null) {
                        for (Category category : categories) {
                            String name = category.getName();
                            list.add(name);
                        }
                    }
                    pdfv.setData(list);
                    // The list was just replaced, so the entry matching the current quality label
                    // is marked again.
                    pdfv.selectItem(tvPinzhi.getText().toString());
                }
            }

            @Override
            public void onFilterOptionsLoaded(String keyword, List<String> brands) {
                super.onFilterOptionsLoaded(keyword, brands);
                // Keyed by the bare keyword, the same value loadData passes to loadFilterOptions.
                if (SPStockActvity.this.keyword.equals(keyword)) {
                    bdfv.setData(brands);
                    bdfv.selectBrand(tvBrand.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sp_stock_actvity_0057);
        ButterKnife.bind(this);
        pdfv.setListener(this);
        rdfv.setListener(this);
        bdfv.setListener(this);

        bdfv.setMaxHeight(DeviceUtils.getScreenHeight()/2);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For input "ab c" the keyword becomes ABC; \\s* matches whitespace runs of any
                // length, so every space and line break is removed.
                keyword = s.toString().toUpperCase().replaceAll("\\s*", "");
                // A field holding only spaces counts as empty and hides the clear icon.
                ivClear.setVisibility(StringUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);
                // Every change, including clearing via iv_clear, resets the filters and restarts
                // the delayed reload.
                scheduleReload();
            }
        });
        xrv.setLayoutManager(new LinearLayoutManager(SPStockActvity.this));
        adapter = new SPStockAdapter(this, presenter.getGoods());
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Once isLoadedAll() is true, reaching the bottom requests nothing more.
                if (!presenter.isLoadedAll()) {
                    loadData(false);
                }
            }
        });

        loadData(true);
    }

    /**
     * reset true restarts at the first page and refetches brand options and quality categories;
     * reset false fetches only the next goods page. The trailing true sent to loadGoods matches
     * the true that onGoodsPageLoaded appends to its expected key.
     */
    private void loadData(boolean reset) {
        presenter.loadGoods(keyword, areaType, pinzhiType, brandFilter, true, reset);  // 加载配件
        if (reset) {
            presenter.loadFilterOptions(keyword, 0, 4);  //加载品牌
            presenter.loadCategories(keyword, 0, 4);   //加载品质
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.ll_area, R.id.ll_pinzhi, R.id.ll_brand})
    public void onViewClicked(View view) {
        // Each filter header toggles its own drop-down and hides the other two, so at most one is
        // open. Opening quality or brand re-marks the entry matching the header text.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_clear:
                et.setText("");
                break;
            case R.id.ll_area:
                rdfv.setVisibility(rdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                pdfv.setVisibility(View.GONE);
                bdfv.setVisibility(View.GONE);
                break;
            case R.id.ll_pinzhi:
                rdfv.setVisibility(View.GONE);
                pdfv.setVisibility(pdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                bdfv.setVisibility(View.GONE);
                if (pdfv.getVisibility() == View.VISIBLE) {
                    pdfv.selectItem(tvPinzhi.getText().toString());
                }
                break;
            case R.id.ll_brand:
                rdfv.setVisibility(View.GONE);
                pdfv.setVisibility(View.GONE);
                bdfv.setVisibility(bdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (bdfv.getVisibility() == View.VISIBLE) {
                    bdfv.selectBrand(tvBrand.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onPartAction(int partType, String name, String area, String cityName, int position) {
        // partType 3 is quality, 5 is region and 6 is brand. Quality names map as 原厂件 1, 其他 2, 品牌件
        // 3, 拆车件 4 and 配套件 5; anything else, including 全部, maps to 0, matching the pinzhiType
        // codes in the field comment.
        if (partType == 3) {
            pinzhiType = "原厂件".equals(name) ? 1 : "品牌件".equals(name) ? 3 : "拆车件".equals(name) ? 4 : "配套件".equals(name) ? 5 : "其他".equals(name) ? 2 : 0;
            tvPinzhi.setText("全部".equals(name) ? "全部品质" : name);
            pdfv.setVisibility(View.GONE);
        } else if (partType == 5) {
            // Only a 0/1 flag reaches loadGoods: 全国 gives 0 and any other name gives 1; area,
            // cityName and position are not used.
            areaType = "全国".equals(name) ? 0 : 1;
            tvArea.setText(name);
            rdfv.setVisibility(View.GONE);
        } else if (partType == 6) {
            // 全部 sets brandFilter to null, which the field comment counts as no brand filter, the
            // same as the empty string.
            brandFilter = "全部".equals(name) ? null : name;
            tvBrand.setText("全部".equals(name) ? "全部品牌" : name);
            bdfv.setVisibility(View.GONE);
        }
        // Runs for every partType, including codes other than 3, 5 and 6; onGoodsPageLoaded hides
        // the overlay again.
        loading.setVisibility(View.VISIBLE);
        loadData(true);
    }

    @Override
    public void onPartToggled(int partType, boolean checked) {
        // A header still showing its default text (全部品质, 全国 or 全部品牌) gets one color, with icon
        // ..._0068 when checked and ..._0066 when not. Any other text gets the other color, with
        // ..._0067 when checked and ..._0065 when not.
        if (partType == 3) {
            tvPinzhi.setTextColor("全部品质".equals(tvPinzhi.getText().toString()) ? getResources().getColor(R.color.color_oe_search_result_activity_0044) : getResources().getColor(R.color.color_inquiry_adapter_0023));
            tvPinzhi.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全部品质".equals(tvPinzhi.getText().toString()) ? (!checked ? R.mipmap.ic_sp_stock_actvity_0066 : R.mipmap.ic_sp_stock_actvity_0068) : (checked ? R.mipmap.ic_sp_stock_actvity_0067 : R.mipmap.ic_sp_stock_actvity_0065)), null);
        } else if (partType == 5) {
            tvArea.setTextColor("全国".equals(tvArea.getText().toString()) ? getResources().getColor(R.color.color_oe_search_result_activity_0044) : getResources().getColor(R.color.color_inquiry_adapter_0023));
            tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全国".equals(tvArea.getText().toString()) ? (!checked ? R.mipmap.ic_sp_stock_actvity_0066 : R.mipmap.ic_sp_stock_actvity_0068) : (checked ? R.mipmap.ic_sp_stock_actvity_0067 : R.mipmap.ic_sp_stock_actvity_0065)), null);
        } else if (partType == 6) {
            tvBrand.setTextColor("全部品牌".equals(tvBrand.getText().toString()) ? getResources().getColor(R.color.color_oe_search_result_activity_0044) : getResources().getColor(R.color.color_inquiry_adapter_0023));
            tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全部品牌".equals(tvBrand.getText().toString()) ? (!checked ? R.mipmap.ic_sp_stock_actvity_0066 : R.mipmap.ic_sp_stock_actvity_0068) : (checked ? R.mipmap.ic_sp_stock_actvity_0067 : R.mipmap.ic_sp_stock_actvity_0065)), null);
        }
    }

    /**
     * Returns all filters to their defaults and default header styling, empties the brand and
     * quality drop-downs and hides every drop-down; the next full reload's callbacks refill them.
     */
    private void resetFilters() {
        //地区
        areaType = 0;
        tvArea.setText("全国");
        tvArea.setTextColor(getResources().getColor(R.color.color_oe_search_result_activity_0044));
        tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_sp_stock_actvity_0066), null);
        rdfv.reset();
        //品牌
        brandFilter = "";
        tvBrand.setText("全部品牌");
        tvBrand.setTextColor(getResources().getColor(R.color.color_oe_search_result_activity_0044));
        tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_sp_stock_actvity_0066), null);
        bdfv.setData(null);
        //品质
        pinzhiType = 0;
        tvPinzhi.setText("全部品质");
        tvPinzhi.setTextColor(getResources().getColor(R.color.color_oe_search_result_activity_0044));
        tvPinzhi.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_sp_stock_actvity_0066), null);
        pdfv.setData(null);
        //下拉视图
        rdfv.setVisibility(View.GONE);
        pdfv.setVisibility(View.GONE);
        bdfv.setVisibility(View.GONE);
    }

    /**
     * Debounces typing: each keystroke unsubscribes the pending reload and schedules a new one, so
     * typing A then B quickly loads only for AB. Filters are reset on each keystroke, before the
     * delay.
     */
    private void scheduleReload() {
        if (searchDisposable != null) {
            searchDisposable.unsubscribe();
        }
        resetFilters();
        // The task reads keyword and filters when it runs, not when it was scheduled.
        searchDisposable = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                loadData(true);
            }
        }, 300);
    }
}
