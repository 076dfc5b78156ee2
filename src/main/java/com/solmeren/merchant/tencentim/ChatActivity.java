/*
 * Hosts a single IM conversation screen. Creation and each new intent run loginAndInit, which logs
 * into the IM SDK if needed and then calls initChat. initChat reads the ChatInfo extra, fetches
 * the peer's profile for the toolbar title, clears the chat's notification and puts a ChatFragment
 * in the container. The input layout calls back through check, choose and save: check requests the
 * permissions a feature needs, choose opens a one-image picker whose result is sent as an image
 * message, and save downloads an image into the gallery after storage permission is granted.
 * Permission answers only reach the request callbacks because onRequestPermissionsResult forwards
 * them to PermissionManager.
 */
package com.solmeren.merchant.tencentim;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.solmeren.library.BaseApplication;
import com.solmeren.library.image.okhttp.GlideHelper;
import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.e.PermissionListener;
import com.solmeren.library.e.PermissionManager;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.R;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.XToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements InputLayoutUI.PermissionListener {

    @BindView(R.id.xtb)
    XToolbar toolbar;
    @BindView(R.id.fragment)
    RelativeLayout fragment;
    /**
     * Created anew by every initChat call; onActivityResult reaches its chatLayout, which is only
     * set once the fragment's onResume has run.
     */
    private ChatFragment chatFragment;
    private ChatInfo chatInfo;
    /**
     * Read when the profile lookup returns; the call button is added only if this is non-empty at
     * that moment.
     */
    String phoneNumber; //回话人电话号码

    @Override
    protected void initViews() {

    }

    //初始化登录及回话
    private void loginAndInit(final Intent intent) {
        // Without an IM account there is nothing to log in with, so the screen closes before
        // any IM call is made.
        if (StringUtils.isEmpty(AppState.imUserId)) {
            ToastUtils.show("暂未登录，请稍后重试");
            finish();
            return;
        }
        // 1 表示已登录
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            // Login is asynchronous, so on this path the fragment and title appear only after the
            // callback succeeds.
            TIMManager.getInstance().autoLogin(AppState.imUserId, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // A failed login clears the app's session state and opens MainActivity instead
                    // of the chat.
                    AppState.logout();
                    startActivityOfClass(MainActivity.class);
                }

                @Override
                public void onSuccess() {
                    initChat(intent);//初始化聊天
                }
            });
        } else {
            initChat(intent);//初始化聊天
        }
    }

    //请求使用相机的权限
    private void requestCameraAndStorage(final PermissionCheckListener listener) {
        // Both permissions go in one request; the listener gets true only from onAllGranted.
        String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionManager.getInstance().requestPermissions(this, permission, new PermissionListener() {
            @Override
            public void onAllGranted() {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onDenied(String permission) {
                // Each permission is re-checked here instead of relying on the denied name passed
                // in, so the toast names exactly what is still missing. For example, camera
                // granted and storage refused shows the storage message. The listener still gets
                // false if only one of the two is granted.
                boolean hasPermission = PermissionManager.getInstance().hasPermission(ChatActivity.this,
                        Manifest.permission.CAMERA);
                boolean hasStoragePermission = PermissionManager.getInstance().hasPermission(ChatActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!hasPermission && !hasStoragePermission) {
                    ToastUtils.show("请打开存储和相机权限");
                } else if (!hasPermission) {
                    ToastUtils.show("请打开相机权限");
                } else if (!hasStoragePermission) {
                    ToastUtils.show("请打开存储权限");
                }
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
    }

    //请求使用存储的权限
    private void requestStorage(final PermissionCheckListener listener) {
        // Storage-only variant of the same pattern, used by check(0) and by saveImage.
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionManager.getInstance().requestPermissions(this, permission, new PermissionListener() {
            @Override
            public void onAllGranted() {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onDenied(String permission) {
                boolean hasStoragePermission = PermissionManager.getInstance().hasPermission(ChatActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The toast is shown only if storage is still missing; the listener gets false
                // either way.
                if (!hasStoragePermission) {
                    ToastUtils.show("请打开存储权限");
                }
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
    }

    //请求使用录音、存储的权限
    private void requestRecordAndStorage(final PermissionCheckListener listener) {
        // Same pattern as requestCameraAndStorage, with audio recording in place of the camera.
        String[] permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionManager.getInstance().requestPermissions(this, permission, new PermissionListener() {
            @Override
            public void onAllGranted() {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onDenied(String permission) {
                boolean hasPermission = PermissionManager.getInstance().hasPermission(ChatActivity.this,
                        Manifest.permission.RECORD_AUDIO);
                boolean hasStoragePermission = PermissionManager.getInstance().hasPermission(ChatActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!hasPermission && !hasStoragePermission) {
                    ToastUtils.show("请打开存储和录音权限");
                } else if (!hasPermission) {
                    ToastUtils.show("请打开录音权限");
                } else if (!hasStoragePermission) {
                    ToastUtils.show("请打开存储权限");
                }
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
    }

    //关闭当前页面
    private void closeActivity() {
        finish();
    }

    @Override
    public void check(int type) {
        // Type codes come from the input layout: 0 requests storage, 1 camera and storage, 2
        // recording and storage, and any other value does nothing. A null listener is passed, so
        // the only outcome is the system prompt plus a denial toast. Nothing is reported back to
        // the caller.
        if (type == 0) {
            requestStorage(null);
        } else if (type == 1) {
            requestCameraAndStorage(null);
        } else if (type == 2) {
            requestRecordAndStorage(null);
        }
    }

    @Override
    public void choose() {
        openPicSelector();
    }

    public void openPicSelector() {
        Intent intent = new Intent(ChatActivity.this, PicSelectActivity.class);
        // "count" 1 limits the picker to one image, which is why the result handler reads only
        // index 0; 101 is the request code matched in onActivityResult.
        intent.putExtra("count", 1);
        startActivityForResult(intent, 101);
    }

    /**
     * Read by the request-code-100 branch, so it must point at the captured photo before a result
     * with that code arrives.
     */
    File imageFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results are handled; cancelled ones go straight to super.
        if (resultCode == Activity.RESULT_OK) {
            // Code 100 asks the media scanner to index imageFile. Code 101 takes the picker's
            // "list" extra and sends its first path as an image message through the fragment's
            // input layout.
            if (requestCode == 100) {
                //在相册中显示刚拍摄的图片
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                List<String> imagePaths = new ArrayList<>();
                imagePaths.add(imageFile.getAbsolutePath());
            } else if (requestCode == 101) {
                //返回添加图片消息的Activity
                List<String> imagePaths = (List<String>) data.getSerializableExtra("list");
                //发送消息
                chatFragment.chatLayout.getInputLayout().sendImage(imagePaths.get(0));
            }

        }
        // Always called, so the base class and any fragments also see every result, handled or
        // not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Binding must come before the toolbar call below, since ButterKnife fills the toolbar
        // field here.
        ButterKnife.bind(this);
        toolbar.setTitleSize(14);
        // Runs after binding because initChat writes the toolbar title.
        loginAndInit(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reruns the whole login and init flow, so a fresh ChatFragment replaces the
        // current one and the title is fetched again.
        super.onNewIntent(intent);
        //重新初始化聊天
        loginAndInit(intent);
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Routes the system's answer back to PermissionManager, which calls the PermissionListener
        // from the pending requestPermissions. The request code is not used.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    public void save(String path) {
        // Called by the input layout with an image URL; saving goes through the storage permission
        // check first.
        saveImage(path);
    }

    //初始化基础聊天界面
    private void initChat(Intent intent) {
        // Missing extras or a missing "chatInfo" entry closes the screen. The same bundle later
        // becomes the fragment's arguments, and the fragment reads "chatInfo" from it again.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            closeActivity();
            return;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            closeActivity();
            return;
        }

        List<String> list = new ArrayList<>();
        list.add(chatInfo.getId());
        // Fetches the profile of the single peer id asynchronously; the toolbar title is set only
        // when the callback runs.
        TIMFriendshipManager.getInstance().getUsersProfile(list, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (timUserProfiles != null && timUserProfiles.size() > 0) {
                    TIMUserProfile userProfile = timUserProfiles.get(0);
                    String userName = userProfile.getNickName();
                    try {
                        // The "Company" custom field's bytes become a second title line. Any
                        // exception falls back to the nickname alone, including a null from a
                        // missing key reaching new String. For nickname "A" and company "B", the
                        // title is "A", a newline, then "B".
                        String comp = new String(userProfile.getCustomInfo().get("Company"));
                        comp = userName + "\n" + comp;
                        // Replaces a literal backslash-n sequence with a real newline, so a
                        // company value stored as "X\nY" as text also breaks across lines.
                        toolbar.setTitle(comp.replace("\\n", "\n"));
                    } catch (Exception e) {
                        toolbar.setTitle(userName);
                    }
                    if (!StringUtils.isEmpty(phoneNumber)) {
                        toolbar.setOp("电话");
                        toolbar.setOpListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtils.dial(ChatActivity.this, phoneNumber);
                            }
                        });
                    }
                } else {
                    // An empty or null profile list, like an error, falls back to the chat name
                    // carried in ChatInfo.
                    toolbar.setTitle(chatInfo.getChatName());
                }

            }

            @Override
            public void onError(int i, String s) {
                toolbar.setTitle(chatInfo.getChatName());
            }
        });

        // Clears the notification tagged with this chat's id (notification id 1, as NotifyData
        // gives a chat message) once the chat is opened.
        MainApplication.instance.notificationManager.cancel(chatInfo.getId(), 1);

        // transaction.replace swaps out any fragment from an earlier intent.
        // commitAllowingStateLoss keeps the commit from throwing when initChat runs from the async
        // login callback after the state has been saved.
        chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment, chatFragment); // 用传入的fragment来替换掉
        transaction.commitAllowingStateLoss();
    }

    /**
     * URL of the latest save attempt. It is set before the download starts and reset to null on
     * any failure so the same image can be retried.
     */
    private String lastSavedUrl;

    public void downloadImage(final String url) {
        // Asking again for the same URL shows the success toast without downloading or writing
        // again. This also applies while the first download is still in progress.
        if (!StringUtils.isEmpty(lastSavedUrl) && lastSavedUrl.equals(url)) {
            ToastUtils.show("保存成功");
            return;
        }
        lastSavedUrl = url;
        // Glide downloads the URL, or reuses its cache, and passes back a local File, which is
        // then copied into the image directory.
        GlideHelper.with(BaseApplication.getAppContext())
                .asFile()
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        if (null == resource) {
                            lastSavedUrl = null;
                            ToastUtils.show("下载失败");
                            return;
                        }

                        try {
                            // The file name is the text after the last slash, with any query
                            // string cut off. For example ".../img/a.jpg?w=1" becomes image
                            // directory + "a.jpg". The directory string is joined without adding a
                            // separator.
                            String filePath = StorageUtils.getImageDir() + url.substring(url.lastIndexOf("/") + 1);
                            if (-1 != filePath.indexOf("?")) {
                                filePath = filePath.substring(0, filePath.indexOf("?"));
                            }
                            File file = new File(filePath);
                            // An existing file with that name is deleted first, so a repeated name
                            // overwrites the older image.
                            if (file.exists()) {
                                file.delete();
                            }

                            // After copying, the media scanner broadcast makes the new file appear
                            // in the gallery.
                            StorageUtils.copyFile(resource, file);
                            Uri uri = Uri.fromFile(file);
                            // 通知图库更新

                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            ToastUtils.show("保存成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                            lastSavedUrl = null;
                            ToastUtils.show("保存失败");
                        }

                    }


                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load also clears lastSavedUrl, so the dedupe check does not
                        // block a retry.
                        lastSavedUrl = null;
                        ToastUtils.show("下载失败");
                    }
                });
    }


    public void saveImage(final String url) {
        // Downloads only when storage is granted; on denial requestStorage has already shown a
        // toast and nothing else happens.
        requestStorage(new PermissionCheckListener() {
            @Override
            public void onResult(boolean isChecked) {
                if (isChecked) {
                    downloadImage(url);
                }
            }
        });

    }


}
