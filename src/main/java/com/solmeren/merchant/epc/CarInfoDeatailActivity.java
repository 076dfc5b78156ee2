/*
 * Shows a vehicle's header and a searchable list of its property and feature entries from the
 * CarInfo in the intent. Each text change normalizes the input into query. For the audi, vw,
 * skoda, seat and porsche brand codes, a non-empty query starts a delayed server search through
 * PartSearchPresenter, and its results replace the list. Other brands, and an empty query, filter
 * the local props and features instead. A result for a query that is no longer current is
 * discarded.
 */
package com.solmeren.merchant.epc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.PRItem;
import com.solmeren.merchant.entity.XMap;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.widget.CarInfoItemView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 标准设备信息（PR）
 */
public class CarInfoDeatailActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    CarInfo carInfo;

    PartSearchPresenter presenter;

    /**
     * The pending delayed search, kept so the next keystroke can cancel it.
     */
    Subscription searchTask;
    /**
     * Input upper-cased with whitespace removed; it stays null until the first text change, and
     * refreshList treats that as no filter.
     */
    String query;

    /**
     * 判断是否是大众集团配置
     */
    private boolean isVwGroupBrand(String brandCode) {
        // An exact, case-sensitive match on lower-case codes, so "VW" would not qualify.
        return "audi".equals(brandCode) || "vw".equals(brandCode) ||
                "skoda".equals(brandCode) || "seat".equals(brandCode) ||
                "porsche".equals(brandCode);
    }

    private void scheduleSearch() {
        if (searchTask != null) {
            // Cancelling the earlier task means only the last change within 300 ms reaches the
            // server: typing "A" and then "AB" quickly sends a single search for "AB".
            searchTask.unsubscribe();
        }

        searchTask = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                // query is read when the task runs, not when it was scheduled, and an empty value
                // skips the call.
                if (!StringUtils.isEmpty(query)) { // 执行搜索动作
                    presenter.loadPrSearch(carInfo.getBrandCode(), carInfo.getVin(), query);
                }
            }
        }, 300);
    }

    private void refreshList() {
        // The list is rebuilt from scratch, props first and then features, keeping only entries
        // whose upper-cased key or value contains query; with query "HEAT", a key of "Seat
        // heating" matches as "SEAT HEATING".
        llDetail.removeAllViews();
        if (carInfo.getProps() != null) {
            for (XMap map : carInfo.getProps()) {
                if (StringUtils.isEmpty(query) ||
                        (map.getKey() != null && -1 != map.getKey().toUpperCase().indexOf(query)) ||
                        (map.getValue() != null && -1 != map.getValue().toUpperCase().indexOf(query))) {
                    llDetail.addView(new CarInfoItemView(this, map));
                }
            }
        }
        if (carInfo.getFeatures() != null) {
            for (XMap map : carInfo.getFeatures()) {
                if (StringUtils.isEmpty(query) ||
                        (map.getKey() != null && -1 != map.getKey().toUpperCase().indexOf(query)) ||
                        (map.getValue() != null && -1 != map.getValue().toUpperCase().indexOf(query))) {
                    llDetail.addView(new CarInfoItemView(this, map));
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on every touch before normal dispatch, so a tap anywhere dismisses the
        // keyboard.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {

        // 初始化搜索逻辑
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onPrItemsLoaded(String q, List<PRItem> prItems) {
                super.onPrItemsLoaded(q, prItems);
                List<PRItem> tmps = (prItems == null) ? new ArrayList<PRItem>() : prItems;
                // A response whose query differs from the current input is dropped; a null list
                // with a matching query clears the rows.
                if (q.equals(query)) {
                    llDetail.removeAllViews();
                    for (PRItem item : tmps) {
                        // Each PR item is shown as an XMap of feature code and name, reusing the
                        // row view of the local list.
                        llDetail.addView(new CarInfoItemView(CarInfoDeatailActivity.this,
                                new XMap(item.getFeatureCode(), item.getFeatureName())));
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info_detail);
        ButterKnife.bind(this);

        xtb.setTitle("标准设备信息(PR)");

        carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
        if (carInfo == null) {
            finish();
            return;
        }

        tvBrand.getPaint().setFakeBoldText(true);
        tvBrand.setText(carInfo.getBrandName());
        tvVin.setText(carInfo.getVin());
        tvDes.setText(carInfo.getDesc());

        // load image
        ImageManager.getInstance().display(carInfo.getImageUrl(), ivPic, R.mipmap.ic_default_car);

        // 大众集团车辆支持配置查询
        if (isVwGroupBrand(carInfo.getBrandCode())) {
            et.setHint("配置搜索");
        }

        // The transformation only changes how the text looks; query is upper-cased separately in
        // afterTextChanged.
        et.setTransformationMethod(new UpperCaseTransformation());
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "\\s*" removes all whitespace, so typing "ab 1" gives "AB1".
                query = s.toString().toUpperCase().replaceAll("\\s*", "");

                ivClear.setVisibility(StringUtils.isEmpty(query) ? View.INVISIBLE : View.VISIBLE);

                // For these brands, clearing the input falls to the else branch and restores the
                // full local list.
                if (isVwGroupBrand(carInfo.getBrandCode()) &&
                        !StringUtils.isEmpty(query)) { // 当前为大众集团的品牌并且有输入内容，按实时搜索执行
                    scheduleSearch();
                } else { // 不按实时搜索，按本地过滤
                    refreshList();
                }
            }
        });

        // The first fill runs while query is still null, so every entry is listed.
        refreshList();
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        // Setting empty text fires the watcher, which hides the clear icon and restores the full
        // list.
        et.setText("");
    }
}
