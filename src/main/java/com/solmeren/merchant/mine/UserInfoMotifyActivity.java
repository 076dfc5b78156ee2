/*
 * Edits either the logged-in user's name or password, with the mode taken from the "type" intent
 * extra in onCreate. The confirm button checks the fields on screen and passes the request to a
 * MerchantPresenter, showing the full-screen loading view while it runs. The presenter callbacks
 * set in initViews hide the loading view either way, and on success they show a toast and close
 * the activity. The name field starts filled from AppState.userInfo and shows a clear icon while
 * it holds visible text.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class UserInfoMotifyActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_pwd_org)
    EditText etPwdOrg;
    @BindView(R.id.et_pwd_new)
    EditText etPwdNew;
    @BindView(R.id.et_pwd_new2)
    EditText etPwdNew2;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    MerchantPresenter presenter;

    /**
     * Runs on every touch event before any child view sees it, so a tap anywhere tries to hide the
     * keyboard, and the event is still passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The value 1 means password mode, and any other value is handled as name mode by the confirm
     * button. It is read in onCreate and defaults to 0 when the extra is absent.
     */
    int mode;

    @Override
    protected void releaseResources() {
        presenter = null;
    }

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();
        presenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onPasswordUpdated(boolean isSuccess) {
                super.onPasswordUpdated(isSuccess);
                // The loading view is hidden for both outcomes, so after a failed request the user
                // is back on the form and can try again.
                UserInfoMotifyActivity.this.loading.setVisibility(View.GONE);
                if (isSuccess) {
                    ToastUtils.show("修改成功");
                    UserInfoMotifyActivity.this.finish();
                }
            }

            @Override
            public void onProfileUpdated(boolean isSuccess) {
                super.onProfileUpdated(isSuccess);
                UserInfoMotifyActivity.this.loading.setVisibility(View.GONE);
                if (isSuccess) {
                    ToastUtils.show("修改成功");
                    UserInfoMotifyActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_user_info_motify);
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("type", 0);
        // The title and both sections follow mode: 1 shows the password fields and 0 shows the
        // name field.
        xtb.setTitle(mode == 1 ? "修改密码" : "修改姓名");
        llName.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        llPwd.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);

        // The name is set before the watcher is added, so the watcher does not run for it and the
        // clear icon keeps its layout visibility until the first edit.
        etName.setText(AppState.userInfo.getName());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace is stripped before the empty check, so "  " hides the clear icon
                // while " a" shows it.
                ivName.setVisibility(StringUtils.isEmpty(s.toString().replaceAll("\\s*", "")) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_name, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_name:
                // Clearing the text fires the watcher, which then hides this icon.
                etName.setText("");
                break;
            case R.id.tv_ok:
                if (mode == 1) {
                    //修改密码
                    String orgPwd = etPwdOrg.getText().toString().trim();
                    String newPwd = etPwdNew.getText().toString().trim();
                    String newPwd2 = etPwdNew2.getText().toString().trim();
                    // The fields are trimmed before these checks, so a field of only spaces counts
                    // as empty and "abc " matches "abc". The first check that fails shows its
                    // toast and returns without sending a request.
                    if (StringUtils.isEmpty(orgPwd)) {
                        ToastUtils.show("请填写原始密码");
                        return;
                    }
                    if (StringUtils.isEmpty(newPwd)) {
                        ToastUtils.show("请输入新密码");
                        return;
                    }
                    if (StringUtils.isEmpty(newPwd2)) {
                        ToastUtils.show("请再次输入新密码");
                        return;
                    }
                    if (!newPwd.equals(newPwd2)) {
                        ToastUtils.show("新密码与确认密码不一致");
                        return;
                    }
                    // The loading view goes up here and comes down only in the presenter
                    // callbacks.
                    loading.setVisibility(View.VISIBLE);
                    presenter.updatePassword(orgPwd, newPwd);
                } else {
                    //修改姓名
                    String name = etName.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        ToastUtils.show("请输入姓名");
                        return;
                    }
                    loading.setVisibility(View.VISIBLE);
                    // The phone and head icon from AppState.userInfo are passed back unchanged
                    // along with the new name.
                    presenter.updateUserInfo(etName.getText().toString(), AppState.userInfo.getPhone(), AppState.userInfo.getHeadIcon());
                }
                break;
        }
    }
}
