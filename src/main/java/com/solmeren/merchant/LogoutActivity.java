/*
 * Account deactivation screen: onCreate shows the masked mobile number whose account would be
 * closed. The OK button opens a confirmation dialog and does not delete anything. Confirming opens
 * a chat with a support account, whose id is chosen by ApiConfig.debugMode.
 */
package com.solmeren.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.widget.XToolbar;

public class LogoutActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;

    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseResources() {

    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Only a positive result leads anywhere; when ok is false the callback does nothing.
        TipDialog dialog = new TipDialog(this, new TipDialog.TipDialogCallback() {
            @Override
            public void onResult(boolean ok) {
                if (ok) {
                    Intent intent = new Intent(LogoutActivity.this, ChatActivity.class);
                    ChatInfo info = new ChatInfo();
                    // One of two fixed chat ids is picked by the debug flag. The chat screen
                    // receives this ChatInfo through the "chatInfo" extra.
                    info.setId(ApiConfig.debugMode ? "Dmh0EGg2W0W" : "tzaTwsBDL4A");
                    info.setChatName("官方客服");
                    intent.putExtra("chatInfo", info);
                    startActivity(intent);
                }
            }
        });
        dialog.setTitle("友情提示");
        dialog.setContent("为了保证您的账户安全，请联系官方客服进行销户申请，我们会在10个工作日内完成核查和处理");
        dialog.setOkText("联系客服");
        dialog.show();
    }

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        ButterKnife.bind(this);

        xtb.setTitle("注销账户");
        // AppState.userInfo is dereferenced here, so it must already be set when this screen is
        // created.
        tvAccount.setText("将"+ AppState.userInfo.getBlurMobile() +"所绑定的账号注销");
    }

}
