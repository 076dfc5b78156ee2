/*
 * Shows the catalog's main groups for one brand, VIN and selector as scrolling tabs kept in step
 * with a ViewPager of sub-group pages, plus a grid overlay for jumping to any group. onCreate
 * reads the car info and intent extras, wires the toolbar, filter row, grid and search box, and
 * then asks the presenter for the groups. The load callback hands the same list to the tabs, grid
 * and pager, and then selects the start tab. selectedIndex links the tabs, grid and start-tab
 * choice. Text in the search box is broadcast as MEvent type 2, and filter changes are shared
 * through AppState.showFilterTip and MEvent type 3.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.MainGroup;
import com.solmeren.merchant.epc.adapter.CarEpcSubGroupPagerAdapter;
import com.solmeren.merchant.epc.adapter.MainGroupAdapter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.mine.SuggestionActivity;
import com.solmeren.merchant.widget.ScrollColumnView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainGroupActivity extends BaseActivity {
    /**
     * Car info handed over by the launching screen just before startActivity. onCreate reads it
     * once and clears it.
     */
    public static CarInfo sharedCarInfo;
    @BindView(R.id.xtb)
    XToolbar xtb;

    PartSearchPresenter presenter;

    @BindView(R.id.scv)
    ScrollColumnView scv;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Passed to EpcPartSearchActivity through its static pendingCarInfo when the search action is
     * tapped, and saved across recreation.
     */
    public CarInfo carInfo;

    String brandCode;
    String vin;
    String selectorId;

    MainGroupAdapter adapter;
    List<MainGroup> mainGroups;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ivclose)
    ImageView ivclose;
    @BindView(R.id.rv_maingroup)
    RecyclerView rvMaingroup;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Id of the group to open first, taken from the mainGroupId extra. When it is absent or
     * matches no group, the first tab stays selected.
     */
    String mainGroupId;

    @Override
    protected void releaseResources() {
        presenter.setCallback(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initViews() {
        presenter = new PartSearchPresenter();

        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onMainGroupsLoaded(List<MainGroup> groups) {
                super.onMainGroupsLoaded(groups);
                mainGroups = groups;
                List<String> titles = new ArrayList<>();
                if (mainGroups != null) {
                    for (MainGroup mainGroup : mainGroups) {
                        // A match sets the start tab: if the second group's id equals mainGroupId,
                        // selectedIndex becomes 1. Without a match it keeps its current value,
                        // which is 0 on a first load.
                        if (mainGroup.getId().equals(mainGroupId)) { // 目标group,默认都选择这个
                            selectedIndex = mainGroups.indexOf(mainGroup);
                        }
                        // Each group is stamped with the brand, VIN and selector, so the pager's
                        // pages receive them along with the group list.
                        mainGroup.setBrandCode(brandCode);
                        mainGroup.setVin(vin);
                        mainGroup.setSelectorId(selectorId);
                        // The tab title joins code and name with a dash; for example, code 10 and
                        // name X give 10-X.
                        titles.add(mainGroup.getCode() + "-" + mainGroup.getName());
                    }
                }
                // The tabs, the pager and the grid all receive the same list in the same order, so
                // one index means the same group in each.
                scv.setViewPage(vp);
                scv.setTitles(titles);
                scv.setListener(new ScrollColumnView.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // Keeps the grid overlay's highlight on the tab just chosen.
                        selectedIndex = position;
                        adapter.setSelectedPosition(selectedIndex);
                    }
                });
                adapter.setGroups(mainGroups);

                vp.setAdapter(new CarEpcSubGroupPagerAdapter(getSupportFragmentManager(), mainGroups));
                vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each page change empties the search box, and afterTextChanged then posts
                        // an MEvent type 2 with empty text.
                        et.setText("");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The start tab is applied 50 ms later on the main handler, after the tabs, grid
                // and pager have all been given the list.
                MainApplication.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scv.selectTab(selectedIndex);
                    }
                }, 50);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("carInfo", carInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_group_activity_0042);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        xtb.setTitle("EPC目录");
        // 处理carInfo
        carInfo = savedInstanceState == null ? sharedCarInfo : (CarInfo) savedInstanceState.getSerializable("carInfo");
        // Cleared after reading. A recreated screen takes its car info from saved state instead.
        sharedCarInfo = null;

        mainGroupId = getIntent().getStringExtra("mainGroupId");
        brandCode = getIntent().getStringExtra("brandCode");
        vin = getIntent().getStringExtra("vin");
        // The selector arrives under the key id, unlike the selectorId extra this screen itself
        // sends to the search screen.
        selectorId = getIntent().getStringExtra("id");

        xtb.setFirstAction(R.mipmap.ic_main_group_activity_00a0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car info goes through the search screen's static field, while the strings go
                // as extras.
                EpcPartSearchActivity.pendingCarInfo = carInfo;

                Intent intent = new Intent(MainGroupActivity.this, EpcPartSearchActivity.class);
                intent.putExtra("vin", vin);
                intent.putExtra("selectorId", selectorId);
                intent.putExtra("brandCode", brandCode);
                startActivity(intent);
            }
        });

        xtb.setSecondAction(R.mipmap.ic_main_group_activity_009e, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(SuggestionActivity.class);
            }
        });
        // The tip shows only when there is a VIN and the filter is off. The filter row shows
        // whenever a VIN is present.
        tvTip.setVisibility(StringUtils.isEmpty(vin) || AppState.showFilterTip ? View.GONE : View.VISIBLE);
        llFilter.setVisibility(StringUtils.isEmpty(vin) ? View.GONE : View.VISIBLE);
        ivFilter.setImageResource(AppState.showFilterTip ? R.mipmap.ic_epc_part_search_result_activity_0029 : R.mipmap.ic_epc_part_search_result_activity_0028);
        tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");

        flContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once, so the margin is computed only on the first draw, when the
                // container and the filter row have real heights.
                flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                int containerH = flContainer.getHeight();
                // 根据容器高度调整过滤按钮的位置
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llFilter.getLayoutParams();
                // Places the filter row so that its bottom sits 215 dp above the container's
                // bottom. For example, a container of 1600 px, 215 dp as 430 px at density 2, and
                // a row of 100 px give a top margin of 1070 px.
                lp.topMargin = containerH - DeviceUtils.dp2px(flContainer.getContext(), 215.0F) - llFilter.getHeight();
                llFilter.setLayoutParams(lp);
                return true;
            }
        });

        // 拦截触摸事件，不向下层传递
        llGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Grid overlay of all groups, three per row.
        rvMaingroup.setLayoutManager(new GridLayoutManager(this, 3));
        // mainGroups is still null here. The list reaches the adapter later, through setGroups,
        // when loading finishes.
        adapter = new MainGroupAdapter(this, mainGroups, new MainGroupAdapter.OnGroupSelectedListener() {
            @Override
            public void onGroupSelected(int index) {
                // Picking a group in the grid moves the tabs to it, and the overlay closes.
                selectedIndex = index;
                scv.selectTab(selectedIndex);
                llGroup.setVisibility(View.GONE);
            }
        });
        rvMaingroup.setAdapter(adapter);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes all whitespace, not just at the ends; for example, " ab c " becomes
                // "abc".
                String content = s.toString().replaceAll("\\s*", "");
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift as text comes and goes.
                ivClear.setVisibility(StringUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
                // Text typed before the groups have loaded is not broadcast.
                if (mainGroups == null) {
                    return;
                }
                EventBus.getDefault().post(new MEvent(2, content));
            }
        });

        // Started last, after the adapter and listeners exist, because the load callback uses
        // adapter, scv and vp.
        presenter.loadMainGroups(brandCode, vin, selectorId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Index of the current group, shared by the tab listener, the grid and the start-tab lookup.
     * It stays 0 until one of them changes it.
     */
    int selectedIndex = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Type 3 arrives whenever any screen flips AppState.showFilterTip, this one included; only
        // the indicators are redrawn here.
        if (event.type == 3) {
            tvTip.setVisibility(AppState.showFilterTip ? View.GONE : View.VISIBLE);
            ivFilter.setImageResource(AppState.showFilterTip ? R.mipmap.ic_epc_part_search_result_activity_0029 : R.mipmap.ic_epc_part_search_result_activity_0028);
            tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");
        }
    }

    @OnClick({R.id.iv_more, R.id.ivclose, R.id.iv_clear, R.id.ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Opens the grid overlay; ivclose or a pick in the grid closes it again.
                llGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.ivclose:
                llGroup.setVisibility(View.GONE);
                break;
            case R.id.iv_clear:
                et.setText("");
                break;
            case R.id.ll_filter:
                // Toggles the shared flag, updates this screen, then posts type 3 so that other
                // subscribers such as EpcPartSearchResultActivity follow.
                AppState.showFilterTip = !AppState.showFilterTip;
                tvTip.setVisibility(AppState.showFilterTip ? View.GONE : View.VISIBLE);
                ivFilter.setImageResource(AppState.showFilterTip ? R.mipmap.ic_epc_part_search_result_activity_0029 : R.mipmap.ic_epc_part_search_result_activity_0028);
                tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");
                EventBus.getDefault().post(new MEvent(3));
                break;
        }
    }
}
