/*
 * Creates a staff account from a phone number, SMS code, name and password. The send button
 * validates the phone, starts a 60-second countdown that locks the button, and asks
 * MerchantPresenter for a code. The add button validates all four fields and calls createUser.
 * Presenter callbacks end the countdown early when sending fails and close the screen after a
 * successful save.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.CountdownTimer;
import com.solmeren.library.util.PhoneTextWatcher;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CreateUserRequest;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.concurrent.TimeUnit;

public class UserAddActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    MerchantPresenter presenter;

    /**
     * Countdown of the latest send request; it is stopped on send failure, before a new send, and
     * in onDestroy.
     */
    CountdownTimer countDownTimer;

    @Override
    protected void releaseResources() {
        // Detaches the presenter view so later callbacks no longer reach this screen.
        presenter.setView((MerchantPresenter.DefaultView) null);
    }

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();

        presenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onSaveResult(boolean result) {
                super.onSaveResult(result);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("添加成功");
                    finish();
                }
            }

            @Override
            public void onCodeSent(boolean result) {
                super.onCodeSent(result);
                if (result) {
                    ToastUtils.show("发送成功");
                } else {
                    // On failure the button is unlocked at once instead of waiting out the
                    // countdown.
                    if (countDownTimer != null)
                        countDownTimer.stop();
                    tvSend.setText("重新获取");
                    tvSend.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add);
        ButterKnife.bind(this);

        xtb.setTitle("新建员工账号");
        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks don't keep updating a destroyed screen.
        if (countDownTimer != null)
            countDownTimer.stop();
    }

    @OnClick({R.id.tv_send, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Spaces are stripped before the checks, so a number typed in spaced digit groups
                // still counts as 11 characters.
                String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                // Accepts only 11 characters beginning with "1"; the add branch repeats the same
                // check.
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                tvSend.setEnabled(false);
                // Stops any running countdown so two timers never update the button at once.
                if (countDownTimer != null)
                    countDownTimer.stop();
                countDownTimer = new CountdownTimer(60, TimeUnit.SECONDS) {
                    @Override
                    public void onTick(int remainSeconds) {
                        // Each tick shows the seconds left, counting down from 60.
                        tvSend.setText("重新获取(" + remainSeconds + ")");
                    }

                    @Override
                    public void onFinish() {
                        tvSend.setText("重新获取");
                        tvSend.setEnabled(true);
                    }
                };
                countDownTimer.start();

                // The code is requested after the countdown starts, so the button is already
                // locked while the request is sent.
                presenter.sendVerificationCode(phone, 1);
                break;
            case R.id.tv_add:
                // phone is the variable declared in the tv_send case; all cases of a switch share
                // one scope, so here it is only assigned.
                phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                String code = etCode.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The code must be exactly 6 characters; the trimmed password further down needs
                // at least 6.
                if (StringUtils.isEmpty(code) || code.length() != 6) {
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入名称");
                    return;
                }
                if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
                    ToastUtils.show("请输入密码（至少六位）");
                    return;
                }

                CreateUserRequest request = new CreateUserRequest(phone, code, name, pwd);

                // Hidden again in onSaveResult.
                loading.setVisibility(View.VISIBLE);
                presenter.createUser(request);

                break;
        }
    }
}
