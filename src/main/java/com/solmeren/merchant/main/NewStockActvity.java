/*
 * Shows a searchable, paged list of new stock that the user narrows by keyword, quality category
 * and brand. The fields category, brandCode and keyword are shared by every path that calls
 * presenter.loadFilteredNewStocks. Text edits go through a debounced search. The drop filter view
 * reports through the PartActionListener callbacks. The brand dialog and the bottom-of-list
 * listener call the presenter directly. A load with reset true starts a fresh result set, and
 * reset false fetches more for the same filters.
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

import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.main.adapter.NewStockAdapter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PinZhiDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

import rx.Subscription;

public class NewStockActvity extends BaseActivity implements PartActionListener {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.et) EditText et;
    @BindView(R.id.iv_clear) ImageView ivClear;
    @BindView(R.id.tv_pinzhi) TextView tvPinzhi;
    @BindView(R.id.ll_pinzhi) LinearLayout llPinzhi;
    @BindView(R.id.tv_brand) TextView tvBrand;
    @BindView(R.id.ll_brand) LinearLayout llBrand;
    @BindView(R.id.xrv) XRecycleView xrv;
    @BindView(R.id.loading) FullScreenLoadView loading;
    @BindView(R.id.pdfv) PinZhiDropFilterView pdfv;
    @BindView(R.id.fl_container) FrameLayout flContainer;

    NewStockAdapter adapter;
    StockListPresenter presenter;

    /**
     * All three filters start null, so the first load in onCreate passes null for each of them.
     */
    String category;
    String brandCode;
    String keyword;

    /**
     * Handle of the pending delayed search, kept so the next edit can cancel it.
     */
    Subscription searchTask;

    // Debounces keyword searches: a pending search is cancelled before a new one is scheduled
    private void search() {
        if (null != searchTask) {
            searchTask.unsubscribe();
        }

        // Reloads with reset true once the delay of 300 passes, so only the last edit in a quick
        // burst reaches the presenter.
        searchTask = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                presenter.loadFilteredNewStocks(category, brandCode, keyword, true);
            }
        }, 300);
    }

    /**
     * Hides the soft keyboard on every touch in the window, before the touch is dispatched as
     * usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown();

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Detaches the presenter listener so late results no longer touch this activity's views. The
     * cast picks which setListener signature receives null.
     */
    @Override
    protected void releaseResources() {
        presenter.setListener((StockListPresenter.StockListenerAdapter) null);
    }

    /**
     * onCreate later reads presenter.getFilteredNewStocks(), so presenter must already be set when
     * that line runs.
     */
    @Override
    protected void initViews() {
        presenter = new StockListPresenter();
        presenter.setListener(new StockListPresenter.StockListenerAdapter() {
            @Override
            public void onNewStocksLoaded(String key, boolean reset) {
                // The key checked below is the three filters joined by underscores, and a null
                // field concatenates as the text null: category "1", brandCode null and keyword
                // "AB" give "1_null_AB".
                super.onNewStocksLoaded(key, reset);

                // Ignore results that belong to an outdated filter
                if (!(category + "_" + brandCode + "_" + keyword).equals(key)) {
                    return;
                }

                loading.setVisibility(View.GONE);

                // Tells the adapter whether the presenter has no more pages to load.
                adapter.setLoadFinished(presenter.isFilteredNewStockAllLoaded());

                // Only a fresh result set jumps back to the top; appended pages keep the scroll
                // position.
                if (reset)
                    xrv.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mch_ap_new_stocks);
        // Views must be bound before any of them is configured below.
        ButterKnife.bind(this);

        pdfv.setListener(this);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Upper-cases the text and strips all whitespace, so " ab c" becomes "ABC". An
                // empty result hides the clear button.
                keyword = s.toString().toUpperCase().replaceAll("\\s*", "");

                ivClear.setVisibility(StringUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);

                search();
            }
        });

        xrv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NewStockAdapter(this, presenter.getFilteredNewStocks());
        xrv.setAdapter(adapter);

        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Fetches the next page with the current filters and reset false, unless the
                // presenter reports that everything is loaded.
                if (!presenter.isFilteredNewStockAllLoaded()) {
                    presenter.loadFilteredNewStocks(category, brandCode, keyword, false);
                }
            }
        });

        presenter.loadFilteredNewStocks(category, brandCode, keyword, true);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.ll_pinzhi, R.id.ll_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_clear:
                // Setting empty text fires afterTextChanged, which empties keyword and starts a
                // debounced reload.
                et.setText("");
                break;
            case R.id.ll_pinzhi:
                pdfv.setVisibility(pdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_brand:
                // Closes the quality filter before the brand dialog opens.
                pdfv.setVisibility(View.GONE);
                new BrandSelectDialog(this, true, new BrandSelectDialog.BrandSelectListener() {
                    @Override
                    public void onBrandSelected(Brand brand) {
                        brandCode = brand.getCode();

                        tvBrand.setText(brand.getName());
                        // The label takes the hint colour and the selected arrow when the brand
                        // name equals "全部品牌", and the title colour otherwise.
                        tvBrand.setTextColor(getResources().getColor("全部品牌".equals(tvBrand.getText().toString()) ? R.color.hint_color : R.color.title_color));
                        tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全部品牌".equals(tvBrand.getText().toString()) ? R.drawable.sl_down_arrow_selected : R.drawable.sl_down_arrow), null);

                        // This reload runs at once with reset true, without the debounce.
                        presenter.loadFilteredNewStocks(category, brandCode, keyword, true);
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onPartAction(int action, String name, String top, String app, int position) {
        // Only action 3 changes the category, but every action shows the loading view and reloads
        // with reset true.
        if (action == 3) {
            // Maps the name to a category code, so "品牌件" gives "3". Any name outside the list,
            // such as "全部", gives null.
            category = "原厂件".equals(name) ? "1" : ("品牌件".equals(name) ? "3" : ("拆车件".equals(name) ? "4" : ("配套件".equals(name) ? "5" : ("其他".equals(name) ? "2" : null))));

            tvPinzhi.setText("全部".equals(name) ? "全部品质" : name);

            pdfv.setVisibility(View.GONE);
        }

        loading.setVisibility(View.VISIBLE);

        presenter.loadFilteredNewStocks(category, brandCode, keyword, true);
    }

    @Override
    public void onPartToggled(int type, boolean isOpen) {
        // Only type 3 restyles the quality label. It gets the hint colour when it reads "全部品质" and
        // the title colour otherwise. The arrow points up while the filter is open, with the
        // selected variants used in the "全部品质" case.
        if (type == 3) {
            tvPinzhi.setTextColor(getResources().getColor("全部品质".equals(tvPinzhi.getText().toString()) ? R.color.hint_color : R.color.title_color));
            tvPinzhi.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全部品质".equals(tvPinzhi.getText().toString()) ? (isOpen ? R.drawable.sl_up_arrow_selected : R.drawable.sl_down_arrow_selected) : (isOpen ? R.drawable.sl_up_arrow : R.drawable.sl_down_arrow)), null);
        }
    }
}
