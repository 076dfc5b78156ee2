/*
 * Checks the typed phone and password, shows the full-screen loading view and asks
 * MerchantPresenter to sign in; the answer returns through onLoginResult on the view set in
 * initViews. A failed attempt hides the loading view and leaves the form for another try. The two
 * register links open separate sign-up screens and leave this one open underneath.
 */
package com.solmeren.merchant.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmeren.library.util.PhoneTextWatcher;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.ZpySp;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import store.prefs.core.SpStore;

/**
 * Password sign-in. On success the session is already saved by MerchantPresenter, and the screen
 * closes back to whichever screen sent the user here.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvRegisterCompany)
    TextView tvRegisterCompany;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    MerchantPresenter presenter;

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();
        presenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onLoginResult(boolean success) {
                // DefaultView's own handling runs first; this screen then only hides the loading
                // view and, on success, hands RESULT_OK to the caller and closes.
                super.onLoginResult(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void releaseResources() {
        // Drops the presenter's view object, which refers back to this activity's fields.
        presenter.setView(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone));
        // the phone of the last sign-in, which AppState.logout keeps
        etPhone.setText(SpStore.get(ZpySp.class).phone);
    }

    @OnClick({R.id.tvOk, R.id.tvRegister, R.id.tvRegisterCompany})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOk: {
                // Spaces are stripped after trimming, e.g. "138 1234 5678" becomes 13812345678
                // before the checks.
                String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                // The password is trimmed but otherwise sent as typed.
                String pwd = etPwd.getText().toString().trim();
                // Accepts only 11 characters starting with 1: 13812345678 passes, while 1381234567
                // (ten) or 23812345678 fails with a toast and no request.
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // Shown before the call and hidden again in onLoginResult for both outcomes.
                loading.setVisibility(View.VISIBLE);
                presenter.login(phone, pwd);
                break;
            }
            case R.id.tvRegister:
                startActivity(new Intent(this, Register2Activity.class));
                break;
            case R.id.tvRegisterCompany:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }
}
