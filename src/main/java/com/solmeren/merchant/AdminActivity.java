/*
 * Lets the user pick between two environment options, stored as the boolean "test" flag in the
 * private "enviroment" preferences. onCreate reads the saved flag and draws it. Clicking either
 * row only changes the in-memory flag and its check marks. The OK button stores the flag and
 * restarts the app from StartActivity.
 */
package com.solmeren.merchant;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.XToolbar;

public class AdminActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.iv_item_0)
    ImageView ivItem0;
    @BindView(R.id.iv_item_1)
    ImageView ivItem1;

    /**
     * Pending selection: false means item 0 is chosen and true means item 1. It is written to
     * preferences only when OK is pressed.
     */
    private boolean testMode;
    SharedPreferences preferences;

    @Override
    protected void initViews() {

    }

    /**
     * One of the two icons always shows the checked image. With testMode false item 0 is checked;
     * with true item 1 is checked.
     */
    private void showCheckedItem() {
        ivItem0.setImageResource(testMode ? R.mipmap.ic_com_check : R.mipmap.ic_com_checked);
        ivItem1.setImageResource(testMode ? R.mipmap.ic_com_checked : R.mipmap.ic_com_check);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        ButterKnife.bind(this);
        xtb.setTitle("管理员设置");

        // Must be assigned here because the OK branch of onViewClicked edits this same instance.
        preferences = getSharedPreferences("enviroment", MODE_PRIVATE);
        testMode = preferences.getBoolean("test", false);
        showCheckedItem();
    }

    @OnClick({R.id.ll_item_0, R.id.ll_item_1, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item_0:
                testMode = false;
                showCheckedItem();
                break;
            case R.id.ll_item_1:
                testMode = true;
                showCheckedItem();
                break;
            case R.id.tv_ok:
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("test", testMode);
                // commit writes synchronously, so the flag is stored before the restart call below
                // runs.
                editor.commit();
                AppUtils.restartApp(this, StartActivity.class);
                break;
        }
    }

}
