/*
 * Shows the signed-in user's phone, name and avatar, and lets the user change the avatar, edit the
 * name or password, log out, or open the logout screen. An avatar change runs as a chain of
 * activity results. A photo taken with the camera or picked from the gallery goes to the clip
 * screen, and the feedback presenter uploads the clipped path. Its upload callback passes the new
 * URL to the merchant presenter to save the profile, and that result dismisses the loading dialog
 * and redraws the avatar. initViews creates both presenters, and releaseResources detaches their
 * listeners.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.LogoutActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.XToolbar;
import com.solmeren.merchant.widget.clip.ClipImageActivity;

import java.io.File;
import java.util.List;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.riv)
    RoundImageView riv;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Set by openCamera before the capture starts, because the camera writes to the given output
     * and returns no path; onActivityResult reads it back.
     */
    File photoFile;
    FeedbackPresenter presenter;
    MerchantPresenter avatarPresenter;

    @Override
    protected void releaseResources() {
        presenter.setListener(null);
        avatarPresenter.setView(null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();
        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int uploadType, String url) {
                super.onImageUploaded(uploadType, url);
                // Name and phone are resent unchanged so that only the avatar URL changes;
                // uploadType is ignored, and this depends on AppState.userInfo being non-null.
                avatarPresenter.updateUserInfo(AppState.userInfo.getName(), AppState.userInfo.getPhone(), url);
            }
        });
        avatarPresenter = new MerchantPresenter();
        avatarPresenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onProfileUpdated(boolean success) {
                super.onProfileUpdated(success);
                // Closes the dialog shown before the upload, whether or not the profile update
                // succeeded.
                loadingDialog.dismiss();
                if (success) {
                    // Redraws from AppState.userInfo, so the avatar shows whatever head icon the
                    // profile update left there.
                    riv.setNetImage(AppState.userInfo.getHeadIcon());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_setting);
        ButterKnife.bind(this);
        xtb.setTitle("设置");
        // Calling finish() inside onCreate skips onStart and onResume, which read
        // AppState.userInfo without a null check.
        if (AppState.userInfo == null) {
            finish();
            return;
        }
        riv.setBorderWidth(1);
        // The border colour comes from another module's resource class, not this app's R.
        riv.setBorderColorId(getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.line));
        // tvLogout is visible only when the role is "1".
        tvLogout.setVisibility("1".equals(ApiConfig.role) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so edits made in UserInfoMotifyActivity show when the user
        // returns.
        tvPhone.setText(AppState.userInfo.getBlurMobile());
        tvName.setText(AppState.userInfo.getName());
        riv.setNetImage(AppState.userInfo.getHeadIcon());
    }

    @OnClick({R.id.ll_photo, R.id.tv_name, R.id.tv_pwd, R.id.tv_loginout, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_photo:
                // The camera permission gates the choice dialog, and the same check runs again for
                // each option before the camera or picker opens.
                checkCameraPermission(new PermissionCheckListener() {
                    @Override
                    public void onResult(boolean ok) {
                        if (ok) showPhotoDialog();
                    }
                });
                break;
            case R.id.tv_name:
                startActivityOfClass(UserInfoMotifyActivity.class);
                break;
            case R.id.tv_pwd:
                // Opens the same screen as tv_name, told apart only by the "type" extra of 1.
                Intent intent = new Intent(SettingActivity.this, UserInfoMotifyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_loginout:
                // Clears the app state before returning to MainActivity.
                AppState.logout();
                startActivityOfClass(MainActivity.class);
                break;
            case R.id.tv_logout:
                startActivityOfClass(LogoutActivity.class);
                break;
        }
    }

    private void showPhotoDialog() {
        new ChosePhotoSelectDialog(this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
            @Override
            public void onPhotoOptionSelected(int dialogOption) {
                // 拍照
                if (dialogOption == 0) {
                    // Option 0 captures a photo and option 1 picks from local storage; any other
                    // value does nothing.
                    checkCameraPermission(new PermissionCheckListener() {
                        @Override
                        public void onResult(boolean ok) {
                            if (ok) {
                                openCamera();
                            }
                        }
                    });
                } else if (dialogOption == 1) {
                    // 本地选择
                    checkCameraPermission(new PermissionCheckListener() {
                        @Override
                        public void onResult(boolean ok) {
                            if (ok) {
                                openPicSelector(1);
                            }
                        }
                    });
                }
            }
        }).show();
    }

    private void openCamera() {
        // The file name is the current time in milliseconds under the image directory, so each
        // capture gets a new file.
        photoFile = new File(StorageUtils.getImageDir() + System.currentTimeMillis() + ".jpg");
        String authority = getPackageName() + ".provider";
        Uri uri;
        // Above API 23 a FileProvider content URI is passed, and its authority must match the
        // provider the app declares; older versions accept a plain file URI.
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(this, authority, photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 0x64 marks a camera capture in onActivityResult, where 0x65 marks the
        // picker and 0x66 the clip screen.
        startActivityForResult(intent, 0x64);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored at every step, so the chain simply stops there.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x64 && photoFile != null) {
                // 通知media数据库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
                // The camera and picker branches both feed openClipImage, which leads to the 0x66
                // result that starts the upload.
                openClipImage(photoFile.getAbsolutePath());
            }
            if (requestCode == 0x65) {
                List<String> imgs = (List<String>) data.getSerializableExtra("list");
                // Only the first path is used, which matches the count of 1 that showPhotoDialog
                // requests.
                if (imgs != null && imgs.size() > 0) {
                    openClipImage(imgs.get(0));
                }
            } else if (requestCode == 0x66) {
                String absolutePath = data.getStringExtra("path");
                // The dialog stays up until onProfileUpdated dismisses it.
                loadingDialog.show();
                presenter.uploadImage(0, "member", absolutePath);
            }
        }
    }

    private void openClipImage(String absolutePath) {
        // An empty path ends the chain without opening the clip screen.
        if (StringUtils.isEmpty(absolutePath)) return;
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("path", absolutePath);
        startActivityForResult(intent, 0x66);
    }

    private void openPicSelector(int count) {
        Intent intent = new Intent(this, PicSelectActivity.class);
        intent.putExtra("count", count);
        startActivityForResult(intent, 0x65);
    }
}
