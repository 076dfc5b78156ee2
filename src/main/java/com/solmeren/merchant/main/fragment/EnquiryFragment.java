package com.solmeren.merchant.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.XBJData;
import com.solmeren.merchant.inquiry.adapter.InquiryAdapter;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.ptr.PtrFrame;
import com.solmeren.merchant.widget.ptr.PtrHandler;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The inquiry tab of MainActivity: the list of InquiryActivity, with pull-to-refresh and paging.
 */
public class EnquiryFragment extends BaseFragment2 {
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.xpfl)
    XPtrFrameLayout xpfl;
    Unbinder unbinder;
    InquiryAdapter adapter;
    InquiryPresenter presenter;

    public static EnquiryFragment newInstance() {
        Bundle args = new Bundle();
        EnquiryFragment fragment = new EnquiryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_enquiry, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        xpfl.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(PtrFrame frame) {
                presenter.loadQuotableXbj(true);
            }
        });
        xrv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InquiryAdapter(getContext(), presenter.getQuotableXbjList());
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                if (!presenter.isQuotableAllLoaded()) {
                    presenter.loadQuotableXbj(false);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
                if (xpfl == null) {
                    return;
                }
                xpfl.refreshComplete();
                loading.setVisibility(View.GONE);
                adapter.setNoData(presenter.isQuotableAllLoaded());
                if (isDown) {
                    xrv.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onFragmentShow() {
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        if (visible) {
            ((MainActivity) getActivity()).refreshTabState(1);
            presenter.loadQuotableXbj(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // The same events as InquiryActivity: 4 closes one row in place, 5 reloads.
        if (event.type == 4) {
            List<XBJData> list = presenter.getQuotableXbjList();
            for (XBJData data : list) {
                if (data.getInquiry().getId() == event.argInt) {
                    data.getInquiry().setState(4);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (event.type == 5) {
            presenter.loadQuotableXbj(true);
        }
    }
}
