/*
 * Searches goods by keyword and lists the results. Pressing the keyboard's search action strips
 * spaces from the text field, uppercases it into keyword and asks GoodsPresenter for goods with
 * the loading view shown. Reaching the bottom of the list asks again without the loading view
 * until the presenter reports that everything is loaded. The adapter is given presenter.getGoods()
 * once in onCreate. The view callback set in initViews hides the loading view, passes the end
 * state to the adapter and scrolls to the top on a refresh.
 */
package com.solmeren.merchant.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.presenter.GoodsPresenter;
import com.solmeren.merchant.main.adapter.GoodsSearchAdapter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;

public class GoodsSearchActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    GoodsPresenter presenter;
    /**
     * 关键字
     */
    String keyword = "";
    GoodsSearchAdapter adapter;

    /**
     * 加载商品搜索结果
     */
    private void requestGoods(boolean isShowLoading) {
        // Only keyboard searches show the loading view; bottom-of-list requests pass false and run
        // without it.
        if (isShowLoading) {
            loading.setVisibility(View.VISIBLE);
        }
        presenter.loadGoods(
            2,
            keyword,
            0,
            isShowLoading);
    }

    @Override
    protected void releaseResources() {
        // Detaches the view callback, which holds a reference to this activity and its views.
        presenter.setView(null);
    }

    @Override
    protected void initViews() {
        presenter = new GoodsPresenter();
        presenter.setView(new GoodsPresenter.GoodsViewAdapter() {
            @Override
            public void onGoodsLoaded(String errMsg, boolean isRefresh) {
                super.onGoodsLoaded(errMsg, isRefresh);
                loading.setVisibility(View.GONE);
                // The adapter gets the all-loaded state after every response, so it knows whether
                // more results remain.
                adapter.setIsEnd(presenter.isAllLoaded());

                if (isRefresh) {
                    xrv.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        ButterKnife.bind(this);

        // The transformation only changes the display, so the search handler uppercases the
        // keyword itself.
        et.setTransformationMethod(new UpperCaseTransformation());
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardIfShown();
                    // Example: " ab 12 " becomes "AB12"; an empty field searches with an empty
                    // keyword.
                    keyword = et.getText().toString().replaceAll(" ", "").toUpperCase();
                    requestGoods(true);
                }
                return false;
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field has text; ivClear's setText("") also
                // passes through here and hides it.
                ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Bottom-reach events after the last page are ignored, so no further requests are
                // sent.
                if (!presenter.isAllLoaded()) {
                    requestGoods(false);
                }
            }
        });
        xrv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsSearchAdapter(this, presenter.getGoods());
        xrv.setAdapter(adapter);
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Clearing the text leaves keyword and the listed results unchanged until the next
                // search.
                et.setText("");
                break;
        }
    }
}
