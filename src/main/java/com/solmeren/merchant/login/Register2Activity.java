/*
 * Registers a merchant account from a phone number, an SMS verification code and a password, then
 * signs in and opens CompanyActivity. Taps on the bound views go to onViewClicked. It checks the
 * input, shows the loading overlay and calls the presenter. The presenter answers through the
 * anonymous DefaultView installed in initViews. A successful registration goes straight into login
 * with the credentials it returns. A successful login starts CompanyActivity with the extra
 * "application" set to 1 and finishes this screen. The send-code button stays disabled from the
 * tap until the send fails or the resend countdown runs out.
 */
package com.solmeren.merchant.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.CountdownTimer;
import com.solmeren.library.util.PhoneTextWatcher;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.WebActivity;
import com.solmeren.merchant.api.request.RegisterRequest2;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;

import java.util.concurrent.TimeUnit;

public class Register2Activity extends BaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvTip2)
    TextView tvTip2;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    MerchantPresenter presenter;
    /**
     * Flipped by each tap on tvTip; registration stops with a toast while this is false.
     */
    boolean agreementChecked;
    /**
     * The resend countdown now running, if any. It is replaced on each successful send and stopped
     * in onDestroy so it no longer writes to tvSend.
     */
    CountdownTimer timer;
    /**
     * Starting value of the countdown, in seconds; it is reset to 60 before each new timer is
     * built.
     */
    int countdownSeconds = 60;

    @Override
    protected void releaseResources() {
        // Clears the callback object that initViews installed on the presenter.
        presenter.setView(null);
    }

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();
        presenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onRegisterPhoneResult(boolean success, String username, String password) {
                super.onRegisterPhoneResult(success, username, password);
                // On success the loading overlay stays up through the login that follows; on
                // failure only the overlay is hidden.
                if (success) {
                    // Registration succeeded; sign in with the new credentials
                    presenter.login(username, password);
                } else {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCodeSent(boolean success) {
                super.onCodeSent(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("发送成功");
                    // Stopping the earlier timer first keeps two countdowns from writing to tvSend
                    // at once.
                    if (timer != null) timer.stop();
                    countdownSeconds = 60;
                    // With 60 seconds, onTick writes the remaining count into the button label.
                    // onFinish restores the label and re-enables the button, which has stayed
                    // disabled since it was tapped.
                    timer = new CountdownTimer(countdownSeconds, TimeUnit.SECONDS) {
                        @Override
                        public void onTick(int secondsLeft) {
                            tvSend.setText("重新获取(" + secondsLeft + ")");
                        }

                        @Override
                        public void onFinish() {
                            tvSend.setText("获取验证码");
                            tvSend.setEnabled(true);
                        }
                    };
                    timer.start();
                } else {
                    // On a failed send the button is restored at once so the user can try again.
                    if (timer != null) timer.stop();
                    tvSend.setText("获取验证码");
                    tvSend.setEnabled(true);
                }
            }

            @Override
            public void onLoginResult(boolean success) {
                super.onLoginResult(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    // Reached only after both registration and login have succeeded.
                    Intent intent = new Intent(Register2Activity.this, CompanyActivity.class);
                    intent.putExtra("application", 1);
                    startActivity(intent);
                    finish();
                } else {
                    // A failed login leaves this screen through back navigation rather than
                    // keeping the form open.
                    onBackPressed();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);
        // The click handlers strip every space from this field's text before checking it.
        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not touch views after the activity is destroyed.
        if (timer != null) timer.stop();
    }

    @OnClick({R.id.ivClose, R.id.tvSend, R.id.tvTip, R.id.tvTip1, R.id.tvTip2, R.id.tvOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.tvSend: {
                // Example: "139 1234 5678" becomes "13912345678". That is 11 characters starting
                // with "1", so it passes the check below.
                String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // Disabled before the request to block repeat sends. onCodeSent re-enables it on
                // failure, or the timer does when it finishes.
                tvSend.setEnabled(false);
                loading.setVisibility(View.VISIBLE);
                presenter.sendVerificationCode(phone, 1);
                break;
            }
            case R.id.tvTip:
                agreementChecked = !agreementChecked;
                // The checkbox look comes from the drawable on the left of tvTip, swapped to match
                // the new state.
                tvTip.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(agreementChecked ? R.mipmap.checked : R.mipmap.unchecked), null, null, null);
                break;
            case R.id.tvTip1: {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                // Both agreement pages are loaded from the same ApiConfig.apiBaseUrl host in
                // WebActivity.
                intent.putExtra("url", ApiConfig.apiBaseUrl + "/static/eula.html");
                startActivity(intent);
                break;
            }
            case R.id.tvTip2: {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", ApiConfig.apiBaseUrl + "/static/privacy.html");
                startActivity(intent);
                break;
            }
            case R.id.tvOk: {
                String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // The checks run in order and the first one that fails shows its toast and
                // returns. The phone rule is the same as for sending the code; the code must be
                // exactly 6 characters and the trimmed password at least 6.
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(code) || code.length() != 6) {
                    ToastUtils.show("请输入有效验证码");
                    return;
                }
                if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
                    ToastUtils.show("请输入至少六位有效密码");
                    return;
                }
                // The agreement check comes last, so invalid fields are reported before a missing
                // consent.
                if (!agreementChecked) {
                    ToastUtils.show("请阅读并同意汇达《用户注册协议》和《隐私政策》");
                    return;
                }
                // The overlay is hidden again by onRegisterPhoneResult on failure, or by
                // onLoginResult after the login attempt.
                loading.setVisibility(View.VISIBLE);
                presenter.registerWithPhone(new RegisterRequest2(phone, code, pwd));
                break;
            }
        }
    }
}
