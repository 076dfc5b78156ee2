/*
 * Shows the app version and offers three actions. Two items open WebActivity with a title and a
 * URL built from ApiConfig base URLs. Tapping the version asks the AppUpdateChecker to check for
 * an update. The checker is created in initViews and used only by the version click.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.WebActivity;
import com.solmeren.merchant.presenter.AppUpdateChecker;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.XToolbar;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tvItem)
    TextView tvItem;
    @BindView(R.id.tvItem1)
    TextView tvItem1;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    AppUpdateChecker updateRepository;

    @Override
    protected void initViews() {
        // The only object this screen creates; nothing in releaseResources needs to free it.
        updateRepository = new AppUpdateChecker();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        xtb.setTitle("关于我们");

        // For example, a version name of 2.3.1 is shown as "v2.3.1".
        tvVersion.setText("v" + AppUtils.getVersionName(this));
    }

    @OnClick({R.id.tvItem, R.id.tvItem1, R.id.tvVersion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvItem:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "功能介绍");
                // The intro page path is appended to the mobile base URL, while the privacy page
                // below uses the API base URL.
                intent.putExtra("url", ApiConfig.mobileBaseUrl + "/m/zpc/intro");
                startActivity(intent);
                break;

            case R.id.tvItem1:
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("title", "隐私政策");
                intent1.putExtra("url", ApiConfig.apiBaseUrl + "/static/privacy.html");
                startActivity(intent1);
                break;

            case R.id.tvVersion:
                // Runs on every tap of the version text; each tap starts a new check.
                updateRepository.checkUpdate(false);
                break;
        }
    }
}
