/*
 * Modal dialog that asks the user to accept the privacy policy. The back key and outside taps are
 * blocked, so the dialog closes only through ok, which records acceptance, or cancel, which kills
 * the app. The privacy link opens the policy page in WebActivity and leaves the dialog open.
 */
package com.solmeren.merchant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.BaseApplication;
import com.solmeren.library.dialog.CenterDialog;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.util.AppUtils;

public class PrivacyAuthDialog extends CenterDialog {

    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;

    public PrivacyAuthDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy_auth);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.privacy, R.id.ok, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // Acceptance is stored as privacyAuth in the enviroment preferences; commit writes
                // synchronously, so the flag is saved before the dialog is dismissed.
                SharedPreferences sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("enviroment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("privacyAuth", true);
                editor.commit();
                dismiss();
                break;
            case R.id.cancel:
                AppUtils.killApp();
                break;
            case R.id.privacy:
                Intent privacyIntent = new Intent(getContext(), WebActivity.class);
                privacyIntent.putExtra("title", "隐私政策");
                // The policy address is built from ApiConfig.apiBaseUrl, so it follows whichever
                // server that base points to.
                privacyIntent.putExtra("url", ApiConfig.apiBaseUrl + "/static/privacy.html");
                getContext().startActivity(privacyIntent);
                break;
        }
    }
}
