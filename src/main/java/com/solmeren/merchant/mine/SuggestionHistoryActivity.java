/*
 * Shows the user's past feedback in a paged list. The presenter owns the feedback list, and the
 * adapter wraps it directly. onCreate requests the first page, and reaching the bottom requests
 * the next page until the presenter reports it is finished. Each load callback hides the loading
 * view and updates the adapter's end-of-list state.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.mine.adapter.SuggestionHistoryAdapter;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class SuggestionHistoryActivity extends BaseActivity {


    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    FeedbackPresenter presenter;

    /**
     * Built in onCreate around presenter.getFeedbacks(), so the presenter must already exist by
     * then.
     */
    SuggestionHistoryAdapter adapter;

    @Override
    protected void releaseResources() {
        presenter.setListener((FeedbackPresenter.NoOpFeedbackListener) null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();

        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onFeedbacksLoaded(boolean refresh) {
                super.onFeedbacksLoaded(refresh);
                loading.setVisibility(View.GONE);
                // The adapter is attached on the first load result rather than in onCreate, so the
                // list stays empty until data arrives.
                if (xrv.getAdapter() == null) {
                    xrv.setAdapter(adapter);
                }
                // Tells the adapter whether more pages remain, based on the presenter's finished
                // flag.
                adapter.setLoadComplete(presenter.isFinished());
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_history);
        ButterKnife.bind(this);

        xtb.setTitle("反馈历史");
        xrv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuggestionHistoryAdapter(this, presenter.getFeedbacks());
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Skips the request once the last page has been loaded.
                if (!presenter.isFinished())
                    presenter.loadFeedbacks(false);
            }
        });
        // true requests the first page; bottom-reached requests pass false for the following
        // pages.
        presenter.loadFeedbacks(true);
    }
}
