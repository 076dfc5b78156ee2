/*
 * Lists part stock with a keyword box and three drop-down filters (area, car model, category), and
 * loads pages through StockListPresenter as the list scrolls. The six filter strings held in
 * fields are passed in full on every load. Each result is checked against a key built from them,
 * so answers for outdated filters are ignored. Typing is debounced through refreshSearch, while a
 * filter pick reloads at once behind the loading view. The presenter is used in onCreate after
 * super.onCreate, so initViews must have created it by then.
 */
package com.solmeren.merchant.main;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.main.adapter.CcjAdapter;
import com.solmeren.merchant.widget.AreaDropFilterView;
import com.solmeren.merchant.widget.CarModeDropFilterView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.TypeDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

import rx.Subscription;

/**
 * 拆车件
 */
public class CCJActivity extends BaseActivity implements PartActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_carmodel)
    TextView tvCarmodel;
    @BindView(R.id.ll_carmodel)
    LinearLayout llCarmodel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.adfv)
    AreaDropFilterView adfv;
    @BindView(R.id.cdfv)
    CarModeDropFilterView cdfv;
    @BindView(R.id.tdfv)
    TypeDropFilterView tdfv;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    CcjAdapter adapter;
    StockListPresenter presenter;

    /**
     * Each is null while its filter is unset; nulls are passed to the presenter as they are and
     * appear as the text "null" in the result key.
     */
    String typeId, brandId, seriesId, province, city, keyword;
    /**
     * Pending debounced search, kept so that the next keystroke can cancel it.
     */
    Subscription refreshTask;

    /**
     * Hides the keyboard on every touch anywhere, then still passes the event on so the touched
     * view reacts normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown(); //点空白区域，自动回收键盘
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Detaching the listener stops late presenter results from reaching this activity's views.
     */
    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new StockListPresenter();
        presenter.setListener(new StockListPresenter.StockListenerAdapter() {
            @Override
            public void onChaiCJStocksLoaded(String s, boolean refresh) {
                super.onChaiCJStocksLoaded(s, refresh);
                // The key joins the filters with underscores, in the same order as the load
                // arguments; with nothing chosen and the keyword still null it is
                // "null_null_null_null_null_null". A result for any other key, such as one
                // requested before the last filter change, is dropped, and the loading view stays
                // up.
                String current = typeId + "_" + brandId + "_" + seriesId + "_"
                        + province + "_" + city + "_" + keyword;

                // 只处理与当前筛选条件一致的结果
                if (!current.equals(s)) return;

                loading.setVisibility(View.GONE);
                // Tells the adapter whether the last page has arrived.
                adapter.setLoadComplete(presenter.isChaiCJAllLoaded());

                // Only a refresh returns to the top; appended pages keep the scroll position.
                if (refresh)
                    xrv.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccj);
        ButterKnife.bind(this);

        flContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so that sizing runs only once, on the first frame where the
                // container has a height.
                flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                // Drop-downs get three quarters of the container in integer pixels, e.g. 1001
                // gives 3003 / 4 = 750; the type view takes it as a maximum rather than a fixed
                // height. Returning true lets that frame draw.
                int height = flContainer.getHeight() * 3 / 4;
                adfv.setHeight(height);
                cdfv.setHeight(height);
                tdfv.setMaxHeight(height);

                return true;
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Normalizes the query by upper-casing it and removing all whitespace, e.g. " ab
                // c1 " becomes "ABC1". The clear icon goes INVISIBLE rather than GONE, so the
                // field keeps its width.
                keyword = editable.toString().toUpperCase().replaceAll("\\s*", "");
                ivClear.setVisibility(StringUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);
                refreshSearch();
            }
        });

        xrv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows the collection returned by presenter.getChaiCJStocks() rather than a
        // list of its own.
        adapter = new CcjAdapter(this, presenter.getChaiCJStocks());
        xrv.setAdapter(adapter);

        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Asks for the next page (refresh false) with the current filters, but only while
                // more remain; after the last page, reaching the bottom does nothing.
                if (!presenter.isChaiCJAllLoaded())
                    presenter.loadChaiCJStocks(typeId, brandId, seriesId, province, city, keyword, false);
            }
        });

        // All three drop-downs report back to onPartAction and onPartToggled of this activity.
        adfv.setListener(this);
        cdfv.setListener(this);
        tdfv.setListener(this);

        // The first load runs with every filter null, meaning no filter.
        presenter.loadChaiCJStocks(typeId, brandId, seriesId, province, city, keyword, true);
    }

    /**
     * Clear empties the field, which fires afterTextChanged and so a debounced search. Each header
     * closes the other two drop-downs and toggles its own, so at most one is open at a time.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.ll_area, R.id.ll_carmodel, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_clear:
                et.setText("");
                break;
            case R.id.ll_area:
                cdfv.setVisibility(View.GONE);
                tdfv.setVisibility(View.GONE);
                adfv.setVisibility(adfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_carmodel:
                adfv.setVisibility(View.GONE);
                tdfv.setVisibility(View.GONE);
                cdfv.setVisibility(cdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_type:
                cdfv.setVisibility(View.GONE);
                adfv.setVisibility(View.GONE);
                tdfv.setVisibility(tdfv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Turns a drop-down choice into filter fields and header text, then reloads from the first
     * page. Type 0 is area, 1 is car model and 2 is category; any other value changes nothing but
     * still reloads.
     */
    @Override
    public void onPartAction(int type, String id, String name, String value, int sub) {
        if (type == 0) {
            // The label shows id when name is "不限" or "市辖区", and the name otherwise. Province is
            // cleared for id "全国" and city for name "不限"; for example, id "全国" with name "不限"
            // gives the label "全国" and leaves both null.
            tvArea.setText("不限".equals(name) || "市辖区".equals(name) ? id : name);
            province = "全国".equals(id) ? null : id;
            city = "不限".equals(name) ? null : name;
            adfv.setVisibility(View.GONE);
        } else if (type == 1) {
            // Choosing "全部" shows the brand id, or "全部车型" when the brand is "全部品牌". Value "#"
            // clears brandId, and name "全部" clears seriesId.
            if ("全部".equals(name)) tvCarmodel.setText("全部品牌".equals(id) ? "全部车型" : id);
            else tvCarmodel.setText(name);
            brandId = "#".equals(value) ? null : value;
            seriesId = "全部".equals(name) ? null : name;
            cdfv.setVisibility(View.GONE);
        } else if (type == 2) {
            // A positive sub is the category id, sent as text (12 becomes "12"); zero or less
            // restores the "分类" label and clears typeId.
            tvType.setText(sub > 0 ? id : "分类");
            typeId = sub > 0 ? sub + "" : null;
            tdfv.setVisibility(View.GONE);
        }

        // The loading view is shown here and hidden only by a result whose key matches the current
        // filters.
        loading.setVisibility(View.VISIBLE);
        presenter.loadChaiCJStocks(typeId, brandId, seriesId, province, city, keyword, true);
    }

    /**
     * 按照筛选条件设置文字颜色和指示图片
     */
    @Override
    public void onPartToggled(int type, boolean show) {
        // A header whose label equals its unfiltered text ("全国", "全部车型", "分类") gets the default
        // colour and the _s arrows; any other label gets the primary colour and the _g arrows.
        // show picks the up arrow over the down one.
        if (type == 0) {
            tvArea.setTextColor(getResources().getColor("全国".equals(tvArea.getText().toString()) ? R.color.colorTextDefault : R.color.colorPrimary));
            tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全国".equals(tvArea.getText().toString()) ? (show ? R.mipmap.ic_arrow_up_s : R.mipmap.ic_arrow_down_s) : (show ? R.mipmap.ic_arrow_up_g : R.mipmap.ic_arrow_down_g)), null);
        } else if (type == 1) {
            tvCarmodel.setTextColor(getResources().getColor("全部车型".equals(tvCarmodel.getText().toString()) ? R.color.colorTextDefault : R.color.colorPrimary));
            tvCarmodel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("全部车型".equals(tvCarmodel.getText().toString()) ? (show ? R.mipmap.ic_arrow_up_s : R.mipmap.ic_arrow_down_s) : (show ? R.mipmap.ic_arrow_up_g : R.mipmap.ic_arrow_down_g)), null);
        } else if (type == 2) {
            tvType.setTextColor(getResources().getColor("分类".equals(tvType.getText().toString()) ? R.color.colorTextDefault : R.color.colorPrimary));
            tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable("分类".equals(tvType.getText().toString()) ? (show ? R.mipmap.ic_arrow_up_s : R.mipmap.ic_arrow_down_s) : (show ? R.mipmap.ic_arrow_up_g : R.mipmap.ic_arrow_down_g)), null);
        }
    }

    /**
     * 输入的时候刷新搜索（延迟300毫秒，新的输入会取消上一次）
     */
    private void refreshSearch() {
        // Cancels the previous pending search, so only the last keystroke within 300 ms triggers a
        // load. The filter fields are read when the task runs, not when it is scheduled, so the
        // newest keyword is used.
        if (refreshTask != null) refreshTask.unsubscribe();
        refreshTask = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                presenter.loadChaiCJStocks(typeId, brandId, seriesId, province, city, keyword, true);
            }
        }, 300);
    }
}
