/*
 * Shows a list of common problems, with links to the suggestion history and to a new suggestion.
 * initViews creates the presenter with a listener that hides the loading view and hands the
 * received list to the adapter. onCreate binds the layout, installs the adapter and then asks the
 * presenter to load, so initViews must have run before onCreate reaches loadProblems.
 * releaseResources detaches the listener so late results are not delivered to this activity.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Problem;
import com.solmeren.merchant.mine.adapter.ProblemAdapter;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

public class ProblemActivity extends BaseActivity {

    FeedbackPresenter presenter;
    ProblemAdapter adapter;
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();
        // Extends the no-op listener so that only onProblems is overridden; the other presenter
        // callbacks keep their default behaviour.
        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onProblems(List<Problem> items) {
                super.onProblems(items);
                // The adapter must exist when results arrive, and it does because onCreate creates
                // it before loading starts.
                loading.setVisibility(View.GONE);
                adapter.setProblems(items);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_problem);
        ButterKnife.bind(this);
        xtb.setTitle("常见问题");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProblemAdapter(this);
        rv.setAdapter(adapter);
        presenter.loadProblems();
    }

    @OnClick({R.id.tv_history, R.id.tv_feedback})
    public void onViewClicked(View view) {
        // Ids other than the two bound ones fall through without action.
        switch (view.getId()) {
            case R.id.tv_history:
                startActivityOfClass(SuggestionHistoryActivity.class);
                break;
            case R.id.tv_feedback:
                startActivityOfClass(SuggestionActivity.class);
                break;
        }
    }
}
