/*
 * Base for the app's activities. In onCreate it sets up a loading dialog, screen scaling, push
 * start-up and a translucent status bar, then hands over to the subclass through initViews, and it
 * calls releaseResources after onDestroy. Status bar text colour uses the system light flag on
 * Android 6.0 and up, and an added overlay view below that. Touches and back presses hide the
 * keyboard first, and permission results are routed to the shared PermissionManager that
 * checkCameraPermission relies on.
 */
package com.solmeren.merchant;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.umeng.message.PushAgent;
import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.e.PermissionListener;
import com.solmeren.library.e.PermissionManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScreenAdapter;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.dialog.CustomContentDialog;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.DaidingActivity;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.clip.ClipImageActivity;

public abstract class BaseActivity extends FragmentActivity {

    private View statusBarOverlay;
    protected CustomContentDialog loadingDialog;

    /**
     * Activities listed here keep their content under the status bar; every other activity gets
     * fitsSystemWindows in onStart.
     */
    private boolean shouldSkipFitsWindows() {
        return this instanceof MainActivity || this instanceof LoginActivity || this instanceof ClipImageActivity || this instanceof DaidingActivity;
    }

    //要排除的Activity：各个Tab页，登录页，裁剪页
    private boolean isStatusBarOverlayExempt() {
        return this instanceof MainActivity || this instanceof LoginActivity || this instanceof ClipImageActivity || this instanceof DaidingActivity;
    }

    /**
     * 设置状态栏文字颜色
     * 6.0及以上通过系统提供设置
     * 6.0以下通过添加或移除一个固定高度的View进行覆盖
     *
     * @param flag 是否使用浅色状态栏
     */
    public void setLightStatusBar(boolean flag) {
        // setSystemUiVisibility replaces the whole flag set, so passing LAYOUT_STABLE also clears
        // the light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(flag ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            //6.0以下使用一个View遮罩在状态栏上
            if (flag) {
                ViewGroup decor = (ViewGroup) getWindow().getDecorView();
                // The index checks keep repeated calls from adding the overlay twice or removing a
                // view that is not attached. The overlay only exists below 6.0, where onCreate
                // builds it.
                if (-1 == decor.indexOfChild(statusBarOverlay)) {
                    decor.addView(statusBarOverlay);
                }
            } else {
                ViewGroup decor = (ViewGroup) getWindow().getDecorView();
                if (-1 != decor.indexOfChild(statusBarOverlay)) {
                    decor.removeView(statusBarOverlay);
                }
            }
        }
    }

    public void startActivityOfClass(Class<?> cls) {
        super.startActivity(new Intent(this, cls));
    }

    /**
     * 分发touch事件前先隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch, including taps on an input field, before the view tree sees the
        // event.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    public void hideSoftInput(View view) {
        DeviceUtils.hideKeyboard(view);
    }

    public void hideKeyboardIfShown() {
        View view = getCurrentFocus();
        DeviceUtils.hideKeyboard(view);
    }

    @Override
    public void onBackPressed() {
        hideKeyboardIfShown();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new CustomContentDialog(this);
        ScreenAdapter.adaptByWidth(this);
        PushAgent.getInstance(this).onAppStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The overlay is built only below 6.0 and before setLightStatusBar, which attaches it to
        // the decor view; its height matches the status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusBarOverlay = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getStatusBarHeight(this));
            statusBarOverlay.setLayoutParams(layoutParams);
            statusBarOverlay.setBackgroundColor(Color.parseColor("#50000000"));
        }
        setLightStatusBar(!isStatusBarOverlayExempt());
        // initViews runs inside the subclass's super.onCreate call, so a layout the subclass sets
        // after that call is not in place yet here.
        initViews();
    }

    protected abstract void releaseResources();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog created in onCreate, then lets the subclass free its own resources.
        loadingDialog.dismiss();
        releaseResources();
    }

    /**
     * Every result goes to the PermissionManager singleton whatever the request code, so requests
     * made through it in any subclass get their callbacks here; super is not called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 回调
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. getChildAt(0) needs the subclass to have set a content view by now,
        // and fitsSystemWindows pads that view below the translucent status bar.
        if (!shouldSkipFitsWindows()) {
            FrameLayout contentParent = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
            contentParent.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    public void showSoftInput(View view) {
        DeviceUtils.showKeyboard(view);
    }

    protected abstract void initViews();

    /**
     * Asks for camera and external storage together. The listener gets true only when both are
     * granted; otherwise it gets false after a toast naming what is still missing.
     */
    protected void checkCameraPermission(PermissionCheckListener listener) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionManager.getInstance().requestPermissions(BaseActivity.this, permissions, new PermissionListener() {
            @Override
            public void onAllGranted() {
                listener.onResult(true);
            }

            @Override
            public void onDenied(String deniedPermission) {
                // Both permissions are checked again to pick the toast; for example, camera
                // granted but storage denied shows only the storage message.
                boolean camera = PermissionManager.getInstance().hasPermission(BaseActivity.this, Manifest.permission.CAMERA);
                boolean storage = PermissionManager.getInstance().hasPermission(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if(!camera && !storage){
                    ToastUtils.show("请打开存储和相机权限");
                }else if(!camera){
                    ToastUtils.show("请打开相机权限");
                }else if(!storage){
                    ToastUtils.show("请打开存储权限");
                }

                listener.onResult(false);
            }
        });
    }
}
