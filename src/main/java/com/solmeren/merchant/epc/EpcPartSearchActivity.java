/*
 * Searches parts within one catalogue selection identified by brandCode and selectorId. It lists
 * standard part keywords and filters results as the user types. Typing normalises the text into
 * keyword and schedules a delayed search, and results are shown only if they still match the
 * current keyword. Choosing a keyword or a result opens EpcPartSearchResultActivity, passing the
 * vehicle through that class's static sharedCarInfo and the ids as extras. The CarInfo comes from
 * the static pendingCarInfo on first start and from the saved state after recreation.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.EpcPartSearchItem;
import com.solmeren.merchant.epc.adapter.EpcPartSearchQuickAdapter;
import com.solmeren.merchant.presenter.PartSearchPresenter;

import java.util.List;

import rx.Subscription;

public class EpcPartSearchActivity extends BaseActivity implements EpcPartSearchQuickAdapter.OnPartCodeClickListener {

    // Set by the caller before starting this activity; taken over and cleared in onCreate.
    public static CarInfo pendingCarInfo;

    /**
     * Held only to hand on to the result screen. It is saved in onSaveInstanceState because
     * pendingCarInfo is cleared once read.
     */
    CarInfo carInfo;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_stand_container)
    LinearLayout llStandContainer;
    @BindView(R.id.rv)
    RecyclerView rv;

    PartSearchPresenter presenter;
    EpcPartSearchQuickAdapter adapter;
    /**
     * Latest normalised input. Each search result is checked against it before being shown.
     */
    String keyword;

    String vin;
    String brandCode;
    String selectorId;

    /**
     * Handle of the pending delayed search, kept so the next keystroke can cancel it.
     */
    Subscription searchTask;

    // Debounces typing: cancels the pending search and schedules a new one after 300 ms.
    private void scheduleSearch() {
        if (searchTask != null) {
            searchTask.unsubscribe();
        }
        searchTask = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                // keyword is read when the task runs, not when it was scheduled. Example: typing
                // A, B, C within 300 ms cancels the earlier tasks and sends one search for ABC.
                presenter.loadEpcPartItemsByKey(brandCode, vin, keyword, selectorId);
            }
        }, 300);
    }

    @Override
    public void onPartCodeClick(String code) {
        // The CarInfo travels through a static field rather than the intent, so it must be set
        // before startActivity.
        EpcPartSearchResultActivity.sharedCarInfo = carInfo;
        Intent intent = new Intent(this, EpcPartSearchResultActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("selectorId", selectorId);
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("keyword", code);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {

            @Override
            public void onEpcPartItemListLoaded(List<EpcPartSearchItem> items) {
                super.onEpcPartItemListLoaded(items);
                // Each keyword becomes a tappable row appended to the container; a null list adds
                // nothing.
                if (items != null) {
                    for (final EpcPartSearchItem item : items) {
                        View view = LayoutInflater.from(EpcPartSearchActivity.this).inflate(R.layout.item_epc_part_stand_key, llStandContainer, false);
                        TextView tvKey = view.findViewById(R.id.tv_key);
                        tvKey.setText(item.getKeyword());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onPartCodeClick(item.getKeyword());
                            }
                        });
                        llStandContainer.addView(view);
                    }
                }
            }

            @Override
            public void onEpcPartItemsLoaded(String searchKey, List<EpcPartSearchItem> items) {
                super.onEpcPartItemsLoaded(searchKey, items);
                // Drops replies for an older keyword, for example a late reply for AB after the
                // box already reads ABC.
                if (!searchKey.equals(keyword)) return;
                adapter.setItems(items);
                // Moves a new result set back to the top instead of keeping the previous scroll
                // position.
                rv.scrollToPosition(0);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed after recreation, because the static pendingCarInfo has already been cleared by
        // then.
        outState.putSerializable("carInfo", carInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epc_part_search);
        ButterKnife.bind(this);
        // A first start takes the static handoff. A recreated activity reads the copy saved in
        // onSaveInstanceState.
        carInfo = savedInstanceState == null ? pendingCarInfo : (CarInfo) savedInstanceState.getSerializable("carInfo");
        // Cleared so a later launch does not pick up this vehicle by mistake.
        pendingCarInfo = null;

        vin = getIntent().getStringExtra("vin");
        selectorId = getIntent().getStringExtra("selectorId");
        brandCode = getIntent().getStringExtra("brandCode");
        // Every request needs selectorId and brandCode, so the screen closes without them; vin may
        // be empty.
        if (StringUtils.isEmpty(selectorId) || StringUtils.isEmpty(brandCode)) {
            finish();
            return;
        }

        // Only changes how the text is displayed. keyword is uppercased separately in
        // afterTextChanged.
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
                // Uppercases the text and removes all whitespace: " ab 12 " becomes AB12. An empty
                // result hides the clear icon and the list, but a search is still scheduled.
                keyword = s.toString().toUpperCase().replaceAll("\\s*", "");
                ivClear.setVisibility(StringUtils.isEmpty(keyword) ? View.INVISIBLE : View.VISIBLE);
                rv.setVisibility(StringUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                scheduleSearch();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EpcPartSearchQuickAdapter(this, this);
        rv.setAdapter(adapter);

        // The standard keywords are requested once here; typed searches go through scheduleSearch.
        presenter.loadEpcPartItem(brandCode, selectorId);
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which empties keyword and hides the
                // list and clear icon.
                et.setText("");
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }
}
