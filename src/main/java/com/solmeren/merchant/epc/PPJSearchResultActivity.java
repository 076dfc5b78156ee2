/*
 * Shows paged search results for the keyword and type sent by the search screen, optionally
 * narrowed to one brand. onCreate checks both extras, builds the adapter and starts the first
 * search. Reaching the bottom of the list requests further pages until the presenter reports it is
 * finished. Choosing a brand restarts the search with that brand's code. The listener from
 * initViews hides the loading view, attaches the adapter on the first result, updates the no-data
 * state and returns to the top after a fresh search.
 */
package com.solmeren.merchant.epc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.epc.adapter.PPJResultAdapter;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class PPJSearchResultActivity extends BaseActivity {

    PpjPresenter presenter;
    String keyword;
    int searchType;
    /**
     * Null until a brand is chosen; it is passed to doSearch as it stands.
     */
    String brandCode;
    PPJResultAdapter adapter;


    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;


    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new PpjPresenter();

        PpjPresenter.NoOpPpjListener mListener = new PpjPresenter.NoOpPpjListener() {
            @Override
            public void onSearchResult(String keyword, boolean isLoadNew) {
                super.onSearchResult(keyword, isLoadNew);

                loading.setVisibility(View.GONE);
                // The adapter is attached only on the first result, so the list stays unset behind
                // the loading view until then.
                if (xrv.getAdapter() == null) {
                    xrv.setAdapter(adapter);
                }
                // Tied to isFinished, so the adapter shows its end state once no more pages
                // remain.
                adapter.setNoData(presenter.isFinished());
                // isLoadNew is true for the initial search and after a brand change; page loads
                // keep the scroll position.
                if (isLoadNew) {
                    xrv.scrollToPosition(0);
                }
            }
        };

        presenter.setListener(mListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_ppjsearchresult);
        ButterKnife.bind(this);

        keyword = getIntent().getStringExtra("keyword");
        // A default of -1 marks a missing extra, because the search screen always sends 0 or 1.
        searchType = getIntent().getIntExtra("type", -1);//1：品牌件号     0：OE号
        // Without a keyword or type the screen closes. The return skips all setup, so no search is
        // started.
        if (StringUtils.isEmpty(keyword) || -1 == searchType) {
            finish();
            return;
        }

        xtb.setTitle("查询结果");

        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                if (!presenter.isFinished()) {
                    // isLoadNew is false here, so the next page does not scroll back to the top.
                    presenter.doSearch(keyword, searchType, brandCode, false, true);
                }
            }
        });
        // Built over presenter.getItems() now but attached to the list only when the first result
        // arrives.
        adapter = new PPJResultAdapter(this, presenter.getItems(), searchType);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        presenter.doSearch(keyword, searchType, brandCode, true, true);
    }

    @OnClick(R.id.tvBrand)
    public void onViewClicked() {
        // The brand list is null until the presenter supplies it; taps before then are ignored.
        if (presenter.getBrands() == null) {
            return;
        }
        new BrandSelectDialog(this, presenter.getBrands(), true, new BrandSelectDialog.BrandSelectListener() {
            @Override
            public void onBrandSelected(Brand brand) {
                brandCode = brand.getCode();
                tvBrand.setText(brand.getName());
                tvBrand.setTextColor(getResources().getColor(R.color.mainBlue));
                // A new brand restarts from a fresh search with isLoadNew true.
                presenter.doSearch(keyword, searchType, brandCode, true, true);
            }
        }).show();
    }
}
