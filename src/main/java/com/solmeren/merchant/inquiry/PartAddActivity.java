/*
 * Lets the user collect parts of one brand for an inquiry. Typed codes are normalised and searched
 * after a 200 ms pause, matching results can be ticked, and done merges the ticked results into
 * the added list, which is shown as removable chips. The brand code and any parts already added
 * arrive as intent extras, and tvOk returns the added list as the "parts" result. Results come
 * back through the PartPresenter listener set in initViews, which must exist before typing
 * schedules a search. The text of tvCancel doubles as the flag for search mode.
 */
package com.solmeren.merchant.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.SearchPart;
import com.solmeren.merchant.inquiry.adapter.PartSearchAdapter;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.widget.AddPartView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartAddActivity extends BaseActivity implements AddPartView.PartClickListener {

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rv)
    RecyclerView rv;
    PartSearchAdapter searchAdapter;//搜索配件的数据集及
    String brandCode; //配件的品牌代号
    PartPresenter searchPresenter;
    String searchKey = "";
    /**
     * Parts chosen so far, in the order their chips are drawn. When search results are merged in,
     * duplicates are skipped by OE number.
     */
    List<InquiryPart> addedParts = new ArrayList<>();
    // 输入快搜的配件代码，每次点击字符都会刷新延迟200ms后执行快速搜索
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // searchKey is read when the runnable runs, not when it is posted, so a search always
            // uses the latest text.
            searchPresenter.quickSearch(brandCode, searchKey);
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch first hides the keyboard, then is dispatched as usual.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        searchPresenter.setListener(null);
    }

    @Override
    protected void initViews() {

        searchPresenter = new PartPresenter();
        searchPresenter.setListener(new PartPresenter.NoOpPartListener(){
            @Override
            public void onQuickSearchResult(String searchKey, List<SearchPart> list) {
                super.onQuickSearchResult(searchKey, list);
                // A result whose key differs from the current text is stale and is dropped. For
                // example, a late reply for "AB" is ignored once the field holds "ABC".
                if (PartAddActivity.this.searchKey.equals(searchKey)){
                    if (list!=null){
                        for (SearchPart part : list) {
                            // Results whose code is already added are pre-ticked.
                            part.selected = containsPart(part.getPartCode());
                        }
                    }
                    // A null list from the search is passed through unchanged.
                    searchAdapter.setParts(list);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_add);

        ButterKnife.bind(this);

        brandCode = getIntent().getStringExtra("brandCode");
        // Parts added on an earlier visit. When the extra is absent, the list starts empty.
        List<InquiryPart> parts = (List<InquiryPart>) getIntent().getSerializableExtra("parts");//已经添加的配件
        if (parts!=null){
            this.addedParts.addAll(parts);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new PartSearchAdapter(this);
        rv.setAdapter(searchAdapter);

        // A transformation method changes only the shown text, so afterTextChanged still
        // uppercases the key itself.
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
                // For example, " ab 1 2" becomes "AB12". Empty matches of the pattern are replaced
                // by nothing, so they leave the text unchanged.
                searchKey = s.toString().toUpperCase().replaceAll("\\s*", ""); //清除所有空白字符，并大写
                ivClear.setVisibility(StringUtils.isEmpty(searchKey) ? View.INVISIBLE : View.VISIBLE);
                rv.setVisibility(StringUtils.isEmpty(searchKey) ? View.INVISIBLE : View.VISIBLE);
                // This label is what the tvCancel click case compares against to choose between
                // done and cancel. Any non-empty key switches it to done.
                tvCancel.setText(StringUtils.isEmpty(searchKey) ? "取消" : "完成");
                if (!StringUtils.isEmpty(searchKey)) {
                    scheduleSearch(); //计划开启延迟 快速搜索
                } else {
                    searchAdapter.setParts(null);
                }
            }
        });

        refreshAddedParts();
    }

    @OnClick({R.id.tvCancel, R.id.tvOk, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel://搜索配件状态下  -》此处为 完成
                // Done mode appends each ticked result whose OE number is not yet added, so a part
                // already present is not added twice.
                if ("完成".equals(tvCancel.getText())){
                    List<InquiryPart> selected = searchAdapter.getSelectedParts();//获取选中的配件，加入已添加的询价单中
                    for (InquiryPart part : selected) {
                        if (!containsPart(part.getOeNo())){
                            addedParts.add(part);
                        }
                    }
                    refreshAddedParts();
                    // Clearing the field runs afterTextChanged, which empties the results, hides
                    // the list and puts the label back to cancel.
                    et.setText("");
                } else {
                    onBackPressed();
                }
                break;
            case R.id.tvOk: //点击完成，
                // The limit is inclusive. With 50 parts the list is returned; with 51 a toast is
                // shown and the screen stays open.
                if (addedParts.size()>50){
                    ToastUtils.show("最多添加50个配件");
                    break;
                }
                Intent data = new Intent();
                // ArrayList is serializable, so the cast holds for this field.
                data.putExtra("parts", (Serializable) addedParts);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.ivClear:
                et.setText("");
                break;
        }
    }

    @Override
    public void onPartClick(InquiryPart part) {
        // The part is removed by equals, then every chip is rebuilt.
        addedParts.remove(part);
        refreshAddedParts();
    }

    private View createPartView(InquiryPart part){
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each chip is as wide as its content and 27
        // dp high, with 15 dp left and bottom margins.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(- 2, DeviceUtils.dp2px(this, 27.0F));
        lp.bottomMargin = DeviceUtils.dp2px(this, 15.0F);
        lp.leftMargin = DeviceUtils.dp2px(this, 15.0F);
        // The activity is passed as the chip's listener, so a tap on a chip reaches onPartClick.
        RelativeLayout root = new AddPartView(this, part, this);
        root.setLayoutParams(lp);

        return root;
    }

    /**
     * 判断已经添加的配件中是否已经包含
     */
    private boolean containsPart(String oeNo){
        // Linear scan comparing OE numbers. With n added parts, pre-ticking m results costs n×m
        // comparisons.
        for (InquiryPart part : addedParts) {
            if (part.getOeNo().equals(oeNo)){
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新被选中的配件
     */
    private void refreshAddedParts(){
        // The header shows the count in orange; three parts, for example, give "（3）". All chips
        // are then removed and rebuilt from addedParts, which keeps them in step with the list
        // after any add or remove.
        tvTip.setText(Html.fromHtml("已添加：<font color='#FF932D'>（" + addedParts.size() + "）</font>"));
        anll.removeAllViews();
        for (InquiryPart part : addedParts) {
            anll.addView(createPartView(part));
        }
    }

    /**
     * Removing any pending runnable before posting it again means only the last keystroke in a 200
     * ms window starts a search. For example, typing A and then B 100 ms apart cancels the first
     * post, and one search for AB runs 200 ms after the B.
     */
    private void scheduleSearch(){
        // 先取消之前的所有搜索
        MainApplication.getWorkerHandler().removeCallbacks(searchRunnable);
        // 200ms后开始搜索
        MainApplication.getWorkerHandler().postDelayed(searchRunnable, 200);
    }

}
