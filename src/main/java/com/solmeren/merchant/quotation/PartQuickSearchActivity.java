/*
 * Lets the user type a part code for one brand and pick a match. Input is normalized into keyword,
 * and a 200 ms debounced search is posted on the main handler. Results come back through the
 * presenter listener, which drops answers for stale keywords and puts the typed code first.
 * Picking an entry returns it to the caller as the activity result.
 */
package com.solmeren.merchant.quotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SearchPart;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.quotation.adapter.PartQuickSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartQuickSearchActivity extends BaseActivity {
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    PartQuickSearchAdapter partAdapter;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv)
    RecyclerView rv;

    PartPresenter searchManager;
    /**
     * Read once from the launching intent's "brandCode" extra and sent with every search; may be
     * null if the caller omits it.
     */
    String brandCode;
    /**
     * Latest normalized input, shared by the debounced runnable and the result listener so both
     * compare against the current text.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_search_quick);
        ButterKnife.bind(this);
        this.brandCode = this.getIntent().getStringExtra("brandCode");

        rv.setLayoutManager(new LinearLayoutManager(this));
        // A picked part is returned in the "part" extra with RESULT_OK and the screen closes, so
        // the caller must start this activity for a result.
        partAdapter = new PartQuickSearchAdapter(this, new PartQuickSearchAdapter.OnPartSelectListener() {

            @Override
            public void onPartSelected(SearchPart part) {
                Intent data = new Intent();
                data.putExtra("part", part);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        rv.setAdapter(partAdapter);

        // The transformation only changes how text is displayed; the Editable keeps the typed
        // case, hence the explicit uppercasing below.
        et.setTransformationMethod(new UpperCaseTransformation());
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The regex removes all whitespace anywhere, so " ab 12 " becomes "AB12".
                keyword = s.toString().toUpperCase().replaceAll("\\s*", "");

                ivClear.setVisibility(
                        StringUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);

                // Empty input clears the list instead of searching.
                if (!StringUtils.isEmpty(keyword)) {
                    scheduleSearch();
                } else {
                    partAdapter.setSearchParts(null);
                }
            }
        });
    }

    /**
     * keyword is read when run() executes, not when it was posted, so a delayed search always uses
     * the newest text.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchManager.quickSearch(brandCode, keyword);
        }
    };

    // debounces typing: only the last change within 200 ms triggers a search
    private void scheduleSearch() {
        MainApplication.getMainHandler().removeCallbacks(searchRunnable);
        MainApplication.getMainHandler().postDelayed(searchRunnable, 200);
    }

    @Override
    protected void initViews() {
        // searchRunnable calls searchManager, so this presenter must exist before the first
        // scheduled search runs.
        searchManager = new PartPresenter();

        searchManager.setListener(new PartPresenter.NoOpPartListener() {
            @Override
            public void onQuickSearchResult(String keyword, List<SearchPart> parts) {
                super.onQuickSearchResult(keyword, parts);

                // ignore results for an outdated keyword
                if (!keyword.equals(PartQuickSearchActivity.this.keyword)) {
                    return;
                }

                if(parts == null) {
                    // A null result still yields a list, so the manual entry is always shown.
                    parts = new ArrayList<>();
                }
                // the typed code itself is offered as the first entry
                SearchPart manualInputPart = new SearchPart(PartQuickSearchActivity.this.keyword);
                manualInputPart.setHighLightField("partCode");
                manualInputPart.setHighLightText("<b>" + PartQuickSearchActivity.this.keyword + "</b>");
                // Inserted at index 0, so the typed code precedes the presenter's matches.
                parts.add(0, manualInputPart);
                partAdapter.setSearchParts(parts);
                // Jumps back to the top so the new first entry is visible after a scroll.
                rv.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void releaseResources() {
        searchManager.setListener((PartPresenter.NoOpPartListener) null);
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear: {
                // Setting empty text runs afterTextChanged, which hides the clear icon and empties
                // the list.
                et.setText("");
                break;
            }
            case R.id.tv_cancel: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first hides the keyboard, then is dispatched normally, so taps still reach
        // their views.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }
}
