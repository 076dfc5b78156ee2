/*
 * Shows a four-tab mall list in a pull-to-refresh recycler view, with banners and a search entry.
 * initData builds the two presenters, onCreateView and onViewCreated bind the views and create the
 * MallAdapter over the goods presenter's list, and every tab change, refresh or scroll to the
 * bottom goes through loadCurrentTab, whose results come back through the presenter callbacks. The
 * selected tab lives in mallAdapter.selectedTab and is read or written by the click handler, the
 * event handler, both callbacks and the scroll listener. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy, and releaseResources detaches both presenter callbacks.
 */
package com.solmeren.merchant.main.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BannerItem;
import com.solmeren.merchant.entity.GoodsOriginSource;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.GoodsPresenter;
import com.solmeren.merchant.main.GoodsSearchActivity;
import com.solmeren.merchant.main.adapter.MallAdapter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.ptr.PtrFrame;
import com.solmeren.merchant.widget.ptr.PtrHandler;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallFragment extends BaseFragment2 {
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.xpfl)
    XPtrFrameLayout xpfl;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_label0)
    TextView tvLabel0;
    @BindView(R.id.v_label_line0)
    View vLabelLine0;
    @BindView(R.id.fl_label0)
    FrameLayout flLabel0;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.v_label_line1)
    View vLabelLine1;
    @BindView(R.id.fl_label1)
    FrameLayout flLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.v_label_line2)
    View vLabelLine2;
    @BindView(R.id.fl_label2)
    FrameLayout flLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.v_label_line3)
    View vLabelLine3;
    @BindView(R.id.fl_label3)
    FrameLayout flLabel3;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Created in onViewCreated; its selectedTab field (0 to 3) decides which tab loads and how the
     * labels are styled.
     */
    MallAdapter mallAdapter;
    GoodsPresenter goodsPresenter;
    FeedbackPresenter bannerPresenter;

    /**
     * Pushes the toolbar down by the status bar height on KitKat and later; the cast requires the
     * toolbar's parent to be a LinearLayout.
     */
    private void adjustToolbarTopMargin() {
        // 给状态栏留出高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = AppUtils.getStatusBarHeight(getContext());
            toolbar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MallFragment newInstance() {
        Bundle args = new Bundle();

        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and click listener; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * 解除presenter的回调
     */
    @Override
    protected void releaseResources() {
        goodsPresenter.setView(null);
        bannerPresenter.setListener(null);
    }

    @Override
    protected void initData() {
        // Both presenters are built here and must exist before onViewCreated, which reads
        // goodsPresenter.getGoods() to build the adapter.
        goodsPresenter = new GoodsPresenter();
        goodsPresenter.setView(new GoodsPresenter.GoodsViewAdapter() {
            @Override
            public void onGoodsLoaded(String newGoodsKey, boolean isReset) {
                super.onGoodsLoaded(newGoodsKey, isReset);
                // Ends any pull-to-refresh animation, then, for every tab except 1, tells the
                // adapter whether the presenter has nothing more to load. This callback reads
                // mallAdapter, so it expects the view to have been created.
                xpfl.finishRefresh();
                // Tab 1 loads no goods pages in loadCurrentTab, so its load-finished state is not
                // driven by the goods presenter.
                if (MallFragment.this.mallAdapter.selectedTab != 1) {
                    MallFragment.this.mallAdapter.setLoadFinished(goodsPresenter.isAllLoaded());
                }
                // 顶部标签栏可见且为重新加载时滚动回顶部
                if (llTop.getVisibility() == View.VISIBLE && isReset) {
                    ((LinearLayoutManager) xrv.getLayoutManager()).scrollToPosition(0);
                }
            }

            @Override
            public void onOriginSourcesLoaded(List<GoodsOriginSource> originSourceList) {
                super.onOriginSourcesLoaded(originSourceList);
                // The list reaches the adapter whatever tab is selected, but the adapter is only
                // redrawn here while tab 1 is selected.
                mallAdapter.setOriginSources(originSourceList);
                if (MallFragment.this.mallAdapter.selectedTab == 1) {
                    MallFragment.this.mallAdapter.notifyDataSetChanged();
                }
            }
        });
        bannerPresenter = new FeedbackPresenter();
        bannerPresenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onBanners(List<BannerItem> results) {
                super.onBanners(results);
                // Reduces each banner item to its URL; a null result gives an empty list, so the
                // adapter is still updated. Example: two items yield a list of two URLs.
                List<String> bannerList = new ArrayList<String>();
                if (results != null) {
                    for (BannerItem item : results) {
                        bannerList.add(item.getUrl());
                    }
                }
                MallFragment.this.mallAdapter.setBanners(bannerList);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Each time the fragment becomes visible, the host's tab state is set to 1 and origin
        // sources and banners are fetched again; the cast requires the host to be a MainActivity.
        if (visible) {
            ((MainActivity)getActivity()).refreshTabState(1);
            goodsPresenter.loadOriginSources();
            bannerPresenter.loadBanners(5);
        }
    }

    /**
     * Dispatches a load for the selected tab. Tabs 0, 2 and 3 call the goods presenter with
     * different arguments and pass reset through: true for refreshes and tab changes, false when
     * scrolling to the bottom. Tab 1 fetches nothing; it stops the refresh indicator, redraws the
     * adapter from what it already holds and jumps to the top. Any other value loads nothing.
     */
    private void loadCurrentTab(final boolean reset) {
        if (mallAdapter.selectedTab == 0) {
            goodsPresenter.loadGoods(0, "", 0, reset);
        } else if (mallAdapter.selectedTab == 1) {
            xpfl.finishRefresh();
            mallAdapter.notifyDataSetChanged();
            // 顶部标签栏可见时滚动回顶部
            if (llTop.getVisibility() == View.VISIBLE) {
                ((LinearLayoutManager) xrv.getLayoutManager()).scrollToPosition(0);
            }
        } else if (mallAdapter.selectedTab == 2) {
            goodsPresenter.loadGoods(1, "", 0, reset);
        } else if (mallAdapter.selectedTab == 3) {
            goodsPresenter.loadGoods(2, "", 4, reset);
        }
    }

    // 刷新选中和未选中tab样式
    private void refreshLabelStyles() {
        // Besides restyling, this reloads the newly selected tab from the start, so callers need
        // not load it separately.
        loadCurrentTab(true);

        // The selected label gets #333333 at 16 sp with its underline visible; the others get
        // #555555 at 14 sp with the underline gone. Example: selectedTab 2 highlights only
        // tvLabel2 and vLabelLine2.
        int selectedTab = mallAdapter.selectedTab;
        tvLabel0.setTextColor(Color.parseColor(selectedTab == 0 ? "#333333" : "#555555"));
        tvLabel1.setTextColor(Color.parseColor(selectedTab == 1 ? "#333333" : "#555555"));
        tvLabel2.setTextColor(Color.parseColor(selectedTab == 2 ? "#333333" : "#555555"));
        tvLabel3.setTextColor(Color.parseColor(selectedTab == 3 ? "#333333" : "#555555"));

        tvLabel0.setTextSize(selectedTab == 0 ? 16 : 14);
        tvLabel1.setTextSize(selectedTab == 1 ? 16 : 14);
        tvLabel2.setTextSize(selectedTab == 2 ? 16 : 14);
        tvLabel3.setTextSize(selectedTab == 3 ? 16 : 14);

        vLabelLine0.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        vLabelLine1.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);
        vLabelLine2.setVisibility(selectedTab == 2 ? View.VISIBLE : View.GONE);
        vLabelLine3.setVisibility(selectedTab == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivered on the main thread because the handler touches views; only events of type 14
     * react, re-running the load and label styling for the current tab.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEvent(MEvent event){
        if (event.type == 14) {
            refreshLabelStyles();
        }
    }

    /**
     * Tapping the label that is already selected returns early, so it neither reloads nor
     * restyles; otherwise the new index is stored on the adapter before refreshLabelStyles reads
     * it. The search frame opens GoodsSearchActivity instead.
     */
    @OnClick({R.id.fl_label0, R.id.fl_label1, R.id.fl_label2, R.id.fl_label3, R.id.fl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_label0:
                if (mallAdapter.selectedTab == 0) {
                    return;
                }
                mallAdapter.selectedTab = 0;
                refreshLabelStyles();
                break;
            case R.id.fl_label1:
                if (mallAdapter.selectedTab == 1) {
                    return;
                }
                mallAdapter.selectedTab = 1;
                refreshLabelStyles();
                break;
            case R.id.fl_label2:
                if (mallAdapter.selectedTab == 2) {
                    return;
                }
                mallAdapter.selectedTab = 2;
                refreshLabelStyles();
                break;
            case R.id.fl_label3:
                if (mallAdapter.selectedTab == 3) {
                    return;
                }
                mallAdapter.selectedTab = 3;
                refreshLabelStyles();
                break;
            case R.id.fl_search:
                startActivityOfClass(GoodsSearchActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; binding here fills all @BindView fields and click handlers
        // before onViewCreated runs.
        View view = inflater.inflate(R.layout.fragment_mall2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustToolbarTopMargin();

        // Pull-to-refresh always reloads the current tab from the start.
        xpfl.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(PtrFrame frame) {
                loadCurrentTab(true);
            }
        });
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Fetches the next page only on goods tabs and only while the presenter reports
                // more data, passing reset as false.
                if (MallFragment.this.mallAdapter.selectedTab != 1) {
                    if (!goodsPresenter.isAllLoaded()) {
                        loadCurrentTab(false);
                    }
                }
            }
        });

        // Must be a LinearLayoutManager, because both scroll-to-top paths cast the layout manager
        // to that class.
        xrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the list returned by goodsPresenter.getGoods().
        mallAdapter = new MallAdapter(getContext(), goodsPresenter.getGoods());
        xrv.setAdapter(mallAdapter);

        // First load of the default tab, once the views and adapter exist.
        loadCurrentTab(true);
    }
}
