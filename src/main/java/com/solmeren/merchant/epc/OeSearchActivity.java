/*
 * Takes one or more OE part numbers typed by the user, cleans and de-duplicates them, and opens
 * OeSearchResultActivity with a comma-joined list in the "partCodes" extra. A PartPresenter
 * created in initViews reloads search history on every onResume. Its onOeHistory callback rebuilds
 * the history rows, and each row reopens the result screen with its stored keyword. The presenter
 * field is shared by initViews, onResume and releaseResources, so initViews must run before
 * onResume.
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

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.OeHistory;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

public class OeSearchActivity extends BaseActivity {

    @BindView(R.id.et) EditText et;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.ll_history) LinearLayout llHistory;
    @BindView(R.id.xtb) XToolbar xtb;

    PartPresenter searchPresenter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch, so tapping anywhere closes the keyboard
        // while the touch still reaches its target view.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        // Clears the listener so a history result arriving after release no longer calls
        // showHistory.
        searchPresenter.setListener(null);
    }

    @Override
    protected void initViews() {
        //oe记录
        searchPresenter = new PartPresenter();
        searchPresenter.setListener(new PartPresenter.NoOpPartListener() {
            @Override
            public void onOeHistory(List<OeHistory> data) {
                super.onOeHistory(data);
                showHistory(data);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_oe_search_activity_0048);
        ButterKnife.bind(this);
        xtb.setTitle("零件查询");
        // The transformation only changes what is displayed, so onViewClicked still upper-cases
        // the real text itself.
        et.setTransformationMethod(new UpperCaseTransformation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchPresenter.loadOeHistory();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        String code = et.getText().toString().trim().toUpperCase();//查询条件
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入查询条件");
            return;
        }

        //处理一下作为单独的oe号传递
        String regex = "，";
        // Full-width commas and line breaks become separators, then all whitespace is removed, so
        // spaces join codes rather than split them. Example: "a12，b34\nA12  c5" becomes
        // "A12,B34,A12C5" and splits into A12, B34 and A12C5.
        String newCode = code.replaceAll(regex, ",");
        String regex1 = "\r|\n";
        newCode = newCode.replaceAll(regex1, ",");
        String regex2 = "\\s*";
        newCode = newCode.replaceAll(regex2, "");
        String[] oe_arr = newCode.split(",");
        List<String> list = new ArrayList<String>();
        // Keeps the first occurrence of each code in input order and skips empty pieces, such as
        // the one between the commas in "A,,B".
        for (int i = 0; i < oe_arr.length; i++) {
            //如果集合中不存在字符串
            if (!StringUtils.isEmpty(oe_arr[i]) && !list.contains(oe_arr[i])) {
                list.add(oe_arr[i]);
            }
        }
        if (list.size() == 0) {
            ToastUtils.show("请输入查询条件");
            return;
        }

        //多于5条，只查询前5条
        if (list.size() > 5) {
            ToastUtils.show("只搜索前5条OE号，剩余的已被过滤");
        }
        // Keeps at most the first five codes. The toast above fires only when something is
        // actually dropped, while exactly five codes pass through unchanged.
        if (list.size() >= 5) {
            list = list.subList(0, 5);
        }
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i));
            if(i < list.size() - 1) {
                stringBuffer.append(",");
            }
        }

        code = stringBuffer.toString();
        // Shows the cleaned list one code per line. Each comma is replaced by one newline, so the
        // length is unchanged and the cursor lands at the end.
        et.setText(code.replaceAll(",", "\n"));
        et.setSelection(code.length());

        Intent intent = new Intent(this, OeSearchResultActivity.class);
        intent.putExtra("partCodes", code);
        startActivity(intent);
    }

    private void showHistory(List<OeHistory> data) {
        // Clears old rows first, since history is reloaded on each resume and rows would otherwise
        // pile up. Null data leaves the list empty.
        llHistory.removeAllViews();
        if (data != null) {
            for (OeHistory h : data) {
                addHistoryItem(h);
            }
        }
    }

    private void addHistoryItem(final OeHistory h) {
        // Inflated against llHistory without attaching, so its layout params come from the parent,
        // then added explicitly at the end.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_oe_search_activity_0135, llHistory, false);
        TextView tvKeyword = view.findViewById(R.id.tv_oe);
        TextView tvDate = view.findViewById(R.id.tv_date);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OeSearchActivity.this, OeSearchResultActivity.class);
                // The stored keyword is passed as it is, without the cleanup done in
                // onViewClicked.
                intent.putExtra("partCodes", h.getKeyword());
                startActivity(intent);
            }
        });
        tvKeyword.setText(h.getKeyword());
        tvDate.setText(h.getDate());
        llHistory.addView(view);
    }
    
}
