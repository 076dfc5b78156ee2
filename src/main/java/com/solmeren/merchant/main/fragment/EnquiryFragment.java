/*
 * Lifecycle order matters: initData builds the presenter and its listener, onCreateView binds
 * views, registers on the EventBus and gives XbjAdapter the presenter's list, and onDestroyView
 * undoes the bus registration and the bindings. Four paths reload from the start, becoming
 * visible, pull-to-refresh, a tab switch and a type-6 MEvent, while reaching the bottom asks for
 * the next page. Every reply comes back through onXbjListLoaded, which ends the pull spinner,
 * hides the loading view and tells the adapter whether more pages remain.
 */
package com.solmeren.merchant.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.main.adapter.XbjAdapter;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.ptr.PtrFrame;
import com.solmeren.merchant.widget.ptr.PtrHandler;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The inquiry tab of MainActivity: the inquiries waiting for this dealer's quote (tv_state0,
 * loadPendingXbj) or those it has quoted (tv_state1, loadSentXbj), with pull-to-refresh and paging.
 * A row opens its quotation (XbjAdapter).
 */
public class EnquiryFragment extends BaseFragment2 {
    @BindView(R.id.tv_state0)
    TextView tvState0;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.xpfl)
    XPtrFrameLayout xpfl;
    Unbinder unbinder;
    XbjAdapter adapter;
    InquiryPresenter presenter;
    /**
     * 0 matches tv_state0 (pending), 1 tv_state1 (sent).
     */
    int tabIndex = 0;

    /**
     * The arguments bundle is empty; the fragment takes no input.
     */
    public static EnquiryFragment newInstance() {
        Bundle args = new Bundle();
        EnquiryFragment fragment = new EnquiryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both lists share the presenter's paging state, so a switch passes refresh.
     */
    private void loadXbj(boolean refresh) {
        if (tabIndex == 0) {
            presenter.loadPendingXbj(refresh);
        } else {
            presenter.loadSentXbj(refresh);
        }
    }

    @OnClick({R.id.tv_state0, R.id.tv_state1})
    public void onViewClicked(View view) {
        // Any clicked view other than tv_state0 counts as tab 1.
        int index = view.getId() == R.id.tv_state0 ? 0 : 1;
        // Tapping the tab already shown changes nothing and sends no request.
        if (index == tabIndex) {
            return;
        }
        tabIndex = index;
        // Both words are recoloured so exactly one shows the primary colour.
        tvState0.setTextColor(getResources().getColor(tabIndex == 0 ? R.color.colorPrimary : R.color.text_gray));
        tvState1.setTextColor(getResources().getColor(tabIndex == 1 ? R.color.colorPrimary : R.color.text_gray));
        // The new tab's list is asked for with refresh true.
        loadXbj(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_enquiry, container, false);
        unbinder = ButterKnife.bind(this, view);
        // 给状态栏留出高度
        view.setPadding(0, AppUtils.getStatusBarHeight(getContext()), 0, 0);
        // Pairs with the unregister in onDestroyView, so onEvent only runs while the view and its
        // bindings exist.
        EventBus.getDefault().register(this);
        xpfl.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(PtrFrame frame) {
                loadXbj(true);
            }
        });
        xrv.setLayoutManager(new LinearLayoutManager(getContext()));
        // presenter must already exist here, since it is created in initData and its list is read
        // at this point.
        adapter = new XbjAdapter(getContext(), presenter.getXbjList());
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Skips the request once the presenter reports every page loaded, so scrolling at
                // the end sends nothing.
                if (!presenter.isXbjAllLoaded()) {
                    loadXbj(false);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding keeps a later event from reloading through a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        presenter = new InquiryPresenter();
        presenter.setListener(new InquiryPresenter.EmptyInquiryView() {
            @Override
            public void onXbjListLoaded(boolean isDown) {
                super.onXbjListLoaded(isDown);
                // After onDestroyView has unbound, xpfl is null, so a reply that lands later
                // returns here instead of touching cleared views.
                if (xpfl == null) {
                    return;
                }
                xpfl.refreshComplete();
                loading.setVisibility(View.GONE);
                // The adapter is told, from the presenter's current state, whether the last page
                // has arrived.
                adapter.setLoadComplete(presenter.isXbjAllLoaded());
                // isDown true jumps the list to its first row; false keeps the scroll position.
                if (isDown) {
                    xrv.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Each time the tab becomes visible it reloads with refresh true; the cast means the
        // fragment must sit in MainActivity, or it throws ClassCastException.
        if (visible) {
            ((MainActivity) getActivity()).refreshTabState(1);
            loadXbj(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // 6: a quotation was submitted or given up
        if (event.type == 6) {
            loadXbj(true);
        }
    }
}
