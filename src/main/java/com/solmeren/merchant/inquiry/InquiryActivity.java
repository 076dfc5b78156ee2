/*
 * Shows a pull-to-refresh, paged list of quotable inquiries held by an InquiryPresenter. The
 * presenter is created in initViews and must already exist when onCreate's body runs, because
 * onCreate installs the refresh and reach-bottom hooks and builds the adapter on the presenter's
 * list. Every load ends in onXbjListLoaded, which stops the refresh spinner and hides the loading
 * view. EventBus events, registered in onCreate and dropped in onDestroy, either mark one inquiry
 * closed in place or start a full reload.
 */
package com.solmeren.merchant.inquiry;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.XBJData;
import com.solmeren.merchant.inquiry.adapter.InquiryAdapter;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;
import com.solmeren.merchant.widget.ptr.PtrFrame;
import com.solmeren.merchant.widget.ptr.PtrHandler;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class InquiryActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.xpfl)
    XPtrFrameLayout xpfl;
    InquiryAdapter adapter;

    InquiryPresenter presenter;

    /**
     * Gives the presenter a null listener in place of the one set in initViews, whose callbacks
     * touch this activity's views.
     */
    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new InquiryPresenter();
        presenter.setListener(new InquiryPresenter.EmptyInquiryView() {

            @Override
            public void onXbjListLoaded(boolean isDown) {
                super.onXbjListLoaded(isDown);
                xpfl.refreshComplete();
                loading.setVisibility(View.GONE);
                // The adapter is told whether the presenter reports every page as loaded.
                adapter.setNoData(presenter.isQuotableAllLoaded());
                if (isDown) {
                    xrv.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        xtb.setTitle("询价结果");

        xpfl.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(PtrFrame frame) {
                presenter.loadQuotableXbj(true);
            }
        });

        xrv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the presenter's list, which onEvent later edits in place before
        // redrawing.
        adapter = new InquiryAdapter(this, presenter.getQuotableXbjList());
        xrv.setAdapter(adapter);

        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Once everything is loaded, reaching the bottom does nothing, so no further page
                // is requested.
                if (!presenter.isQuotableAllLoaded()){
                    presenter.loadQuotableXbj(false);
                }
            }
        });

        // The first load passes true, so the list starts from page one and the callback also
        // scrolls to the top.
        presenter.loadQuotableXbj(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Type 4 finds the first inquiry whose id equals argInt and sets its state to 4. The list
        // is redrawn even when no entry matched. Type 5 reloads from the first page, and other
        // types are ignored.
        if (event.type == 4) { //有询报价订单已关闭
            int id = event.argInt;
            List<XBJData> list = presenter.getQuotableXbjList();
            for (XBJData data : list) {
                if (data.getInquiry().getId() == id) {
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
