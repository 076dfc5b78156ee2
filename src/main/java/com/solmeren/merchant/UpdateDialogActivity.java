/*
 * Update prompt shown as a dialog. It reads an UpdateEntity from the "data" extra, shows the
 * version and notes, and drives a small state machine on the OK button whose text is the state.
 * "立即升级" starts the download, any progress text means a tap cancels it, and "安装" installs the APK
 * saved as zpy_<version>.apk in the download directory. Every failed or cancelled download goes
 * back through resetToUpgrade, and the cancel button stays hidden for forced updates.
 */
package com.solmeren.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.BaseApplication;
import com.solmeren.library.net.ApiClient;
import com.solmeren.library.net.FileDownloader;
import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.e.PermissionListener;
import com.solmeren.library.e.PermissionManager;
import com.solmeren.library.util.Logger2;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.entity.UpdateEntity;
import com.solmeren.merchant.util.StorageUtils;

import java.io.File;

/**
 * 显示APP更新内容的Activity
 */
public class UpdateDialogActivity extends Activity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_op)
    LinearLayout llOp;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_cancel_line)
    View tvCancelLine;

    /**
     * Set once in onCreate, which finishes the activity at once when the entity is missing or
     * lacks a version or download URL, so later methods read it without a null check.
     */
    UpdateEntity updateInfo;
    /**
     * Handle of the latest download, used only to cancel it from the OK button.
     */
    FileDownloader downloadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_dialog);
        ButterKnife.bind(this);
        // Touches outside the window do not close it; together with onKeyDown this leaves the two
        // buttons as the only way out.
        this.setFinishOnTouchOutside(false);
        updateInfo = (UpdateEntity) getIntent().getSerializableExtra("data");
        if (updateInfo == null
                || StringUtils.isEmpty(updateInfo.getVersion())
                || StringUtils.isEmpty(updateInfo.getDownLoadUrl())) {
            finish();
            return;
        }
        if (updateInfo.isForce()) {
            tvCancel.setVisibility(View.GONE);
            tvCancelLine.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(updateInfo.getContent())) {
            // Both ASCII and full-width semicolons in the notes become line breaks, so "a;b；c"
            // shows as three lines.
            tvContent.setText(updateInfo.getContent()
                    .replaceAll(";", "\n")
                    .replaceAll("；", "\n"));
        }
        tvVersion.setText("v" + updateInfo.getVersion());

        //如果已经有了与最新版本相关的已下载文件，则直接提供安装按钮
        File file = getApkFile();
        // A file left by an earlier finished download of this version skips straight to the
        // install state with a full bar.
        if (file != null && file.exists()) {
            tvOk.setText("安装");
            pb.setProgress(100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 回调
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Every OK action first needs storage permission; a denial leaves the button as it
                // was.
                checkStoragePermission(result -> {
                    if (!result) return;
                    // The button text is the state. The upgrade label starts a download, and the
                    // install label installs or falls back when the file has gone. Any other text,
                    // meaning the progress label, cancels the download.
                    if ("立即升级".equals(tvOk.getText())) {
                        tvOk.setText("取消(0%)");
                        tvCancel.setVisibility(View.GONE);
                        tvCancelLine.setVisibility(View.GONE);
                        startDownload();
                    } else if ("安装".equals(tvOk.getText())) {
                        File file = getApkFile();
                        if (file != null && file.exists()) {
                            installApk(file);
                        } else {
                            resetToUpgrade();
                        }
                    } else {
                        if (downloadTask != null) {
                            downloadTask.cancel();
                        }
                    }
                });
                break;
            case R.id.tv_cancel:
                // When getForce() returns 1, the key "version_versionCode" (for example
                // "2.1.0_21") is saved to AppState and to the "enviroment" preferences under
                // noTipVersion. It is written only when it differs from the stored one.
                if (updateInfo.getForce() == 1) {
                    String version = updateInfo.getVersion() + "_" + updateInfo.getVersionCode();
                    if (StringUtils.isEmpty(AppState.noTipVersion) || !AppState.noTipVersion.equals(version)) {
                        AppState.noTipVersion = version;
                        SharedPreferences.Editor localEditor = BaseApplication.getAppContext().getSharedPreferences("enviroment",
                                Context.MODE_PRIVATE).edit();
                        localEditor.putString("noTipVersion", AppState.noTipVersion);
                        localEditor.commit();
                    }
                }
                finish();
                this.overridePendingTransition(0, R.anim.show_fadeout);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, including back, so the dialog can only be left through its buttons.
        return true;
    }

    /**
     * Shared by the error, cancel and missing-file paths; the cancel button comes back only for
     * updates that are not forced.
     */
    private void resetToUpgrade() {
        tvOk.setText("立即升级");
        pb.setProgress(0);
        if (!updateInfo.isForce()) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancelLine.setVisibility(View.VISIBLE);
        }
    }

    private void startDownload() {
        downloadTask = ApiClient.getInstance().download(updateInfo.getDownLoadUrl(),
                StorageUtils.getDownloadDir(),
                new FileDownloader.DownloadListener() {
                    @Override
                    public void onError() {
                        ToastUtils.show("下载失败");
                        resetToUpgrade();
                    }

                    @Override
                    public void onCanceled() {
                        resetToUpgrade();
                    }

                    @Override
                    public void onSuccess(String output) {
                        File file = new File(output);
                        // If the reported output file does not exist, nothing changes and the
                        // button keeps its progress text.
                        if (file.exists()) {
                            //重命名文件
                            String newPath = StorageUtils.getDownloadDir() + "zpy_" + updateInfo.getVersion() + ".apk";
                            File newFile = new File(newPath);
                            // The rename result is ignored; the exists check on the new path
                            // decides between install and reset. The new name is the one
                            // getApkFile looks for later.
                            file.renameTo(newFile);
                            if (newFile.exists()) {
                                tvOk.setText("安装");
                                if (!updateInfo.isForce()) {
                                    tvCancel.setVisibility(View.VISIBLE);
                                    tvCancelLine.setVisibility(View.VISIBLE);
                                }
                                installApk(newFile);
                            } else {
                                resetToUpgrade();
                            }
                        }
                    }

                    @Override
                    public void onProgress(long current, long total) {
                        // Percent of bytes received, truncated; for example, 512 of 1024 gives 0.5
                        // × 10000 / 100 = 50.
                        int percent = (int) ((current * 1.0f / total) * 10000 / 100);
                        tvOk.setText("取消（" + percent + "%)");
                        pb.setProgress(percent);
                    }
                });
    }

    /**
     * Always returns a File for this version's name; callers test exists() to learn whether it was
     * downloaded.
     */
    private File getApkFile() {
        String path = StorageUtils.getDownloadDir() + "zpy_" + updateInfo.getVersion() + ".apk";
        return new File(path);
    }

    /**
     * 安装apk文件
     */
    private void installApk(File file) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //执行动作
            intent.setAction(Intent.ACTION_VIEW);
            String authority = getPackageName() + ".provider";
            Uri uri;
            // From API 24 on, the APK is shared through the FileProvider with authority
            // <package>.provider and a read grant; older versions pass a plain file URI.
            if (Build.VERSION.SDK_INT > 23) {
                uri = FileProvider.getUriForFile(this, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            // Any failure to build or start the install intent is only logged, and the dialog
            // stays as it is.
            Logger2.error("installAPKFile exception:%s", e.toString());
        }
    }

    /**
     * 检测写入存储空间权限
     */
    public void checkStoragePermission(PermissionCheckListener listener) {
        // Same pattern as BaseActivity.checkCameraPermission but for storage alone; results arrive
        // through onRequestPermissionsResult above.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionManager.getInstance().requestPermissions(this, permissions, new PermissionListener() {
            @Override
            public void onAllGranted() {
                listener.onResult(true);
            }

            @Override
            public void onDenied(String deniedPermission) {
                boolean storage = PermissionManager.getInstance().hasPermission(UpdateDialogActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!storage) {
                    ToastUtils.show("请打开存储权限");
                }

                listener.onResult(false);
            }
        });
    }
}
