/*
 * Lets the user choose one of two part-number search modes, type a code and open the result
 * screen, while listing that mode's recent searches. initViews creates a PpjPresenter and attaches
 * a listener that redraws the history list only when the loaded history belongs to the current
 * mode. onResume and each tab switch ask the presenter for that history. The screen's mode number
 * is flipped before it reaches the presenter or the result screen, so searchType 0 travels as 1
 * and 1 travels as 0. releaseResources detaches the listener again.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.R;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.entity.PpjHistory;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

public class PPJSearchActivity extends BaseActivity {

    PpjPresenter presenter;

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;


    /**
     * Screen-side mode. Every outgoing use converts it with searchType == 0 ? 1 : 0, so the
     * presenter and the result screen always see the opposite number.
     */
    int searchType = 0;//0：品牌件号     1：OE号

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch anywhere in the window, before normal dispatch, so tapping outside
        // the field dismisses the keyboard.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        // Removes the listener set in initViews, so the presenter no longer holds this screen's
        // callback.
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new PpjPresenter();

        PpjPresenter.NoOpPpjListener mListener = new PpjPresenter.NoOpPpjListener() {
            @Override
            public void onHistoryLoaded(int type, List<PpjHistory> list) {
                super.onHistoryLoaded(type, list);
                // The loaded type is in presenter numbering, so it is flipped back. For example,
                // type 1 becomes historyType 0, the brand part number tab.
                int historyType = type == 0 ? 1 : 0;//0：品牌件号     1：OE号
                // Drops a result for a tab the user has already left, such as a load that finishes
                // after a switch.
                if (historyType == searchType) {
                    showHistory(list);
                }
            }
        };
        presenter.setListener(mListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_ppjsearch);
        ButterKnife.bind(this);
        xtb.setTitle("品牌件查询");

        // Changes only how the text is displayed; the search code is upper-cased again at search
        // time.
        et.setTransformationMethod(new UpperCaseTransformation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, in presenter numbering: mode 0 requests history type 1.
        presenter.loadHistory(searchType == 0 ? 1 : 0);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                // Tapping the tab that is already selected does nothing, which keeps the typed
                // text and the current history.
                if (searchType == 0) {
                    return;
                }
                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.btn_left_selected);
                tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvRight.setBackgroundResource(R.drawable.btn_right_unselected);
                et.setHint("请输入品牌件号");
                // Clears the field so a code typed for one mode is not searched under the other.
                et.setText("");
                searchType = 0;
                presenter.loadHistory(searchType == 0 ? 1 : 0);
                break;
            case R.id.tvRight:
                if (searchType == 1) {
                    return;
                }
                tvLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvLeft.setBackgroundResource(R.drawable.btn_left_unselected);
                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.btn_right_selected);
                et.setHint("请输入OE号");
                et.setText("");
                searchType = 1;
                presenter.loadHistory(searchType == 0 ? 1 : 0);
                break;
            case R.id.tvSearch:
                // Normalizes the input; for example " ab 12 c " becomes "AB12C". Only ASCII spaces
                // are removed by replaceAll.
                String partCode = et.getText().toString().trim().toUpperCase().replaceAll(" ", "");
                // If the input is empty after normalization, the user sees the current mode's
                // prompt and no screen is opened.
                if (StringUtils.isEmpty(partCode)) {
                    ToastUtils.show(searchType == 0 ? "请输入品牌件号" : "请输入OE号");
                    return;
                }

                Intent intent = new Intent(this, PPJSearchResultActivity.class);
                intent.putExtra("keyword", partCode);
                // Sends the flipped type, which PPJSearchResultActivity requires; a missing type
                // makes it close at once.
                intent.putExtra("type", searchType == 0 ? 1 : 0);
                startActivity(intent);
                break;
        }
    }

    private void showHistory(List<PpjHistory> list) {
        // Clears earlier rows first so repeated loads don't stack. A null list leaves the section
        // empty.
        llHistory.removeAllViews();
        if (list != null) {
            for (PpjHistory history : list) {
                addHistoryItem(history);
            }
        }
    }

    private void addHistoryItem(PpjHistory history) {
        // Inflated with attachToRoot false and added at the end of the method, so the row takes
        // llHistory's layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.item_ppjsearch_history, llHistory, false);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvTime = view.findViewById(R.id.tvTime);
        tvName.setText(history.getPartCode());
        tvTime.setText(history.getDate());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PPJSearchActivity.this, PPJSearchResultActivity.class);
                intent.putExtra("keyword", history.getPartCode());
                // Reads searchType when the row is tapped, not when the row was built.
                intent.putExtra("type", searchType == 0 ? 1 : 0);
                startActivity(intent);
            }
        });
        llHistory.addView(view);
    }
}
