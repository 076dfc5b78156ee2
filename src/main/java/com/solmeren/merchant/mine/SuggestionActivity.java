/*
 * Collects a feedback report. The user picks one question-type tag, may type a description, and
 * may attach photos from the camera or a picker, then submits. Each returned photo path is
 * uploaded through FeedbackPresenter as soon as onActivityResult delivers it, and each uploaded
 * URL is added to the picture group view. Submission later reads the URLs back from that view. The
 * fields questionType, cameraImageFile and pendingUploadCount carry state between the click
 * handlers, the activity results and the presenter callbacks. The full-screen loading view is
 * shown while uploads or the submit are in flight and is hidden by the callbacks.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.entity.FeedBack;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PicAddGroupView;
import com.solmeren.merchant.widget.XToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SuggestionActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.pagv)
    PicAddGroupView pagv;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    /**
     * Created in initViews and used by the upload, submit and release paths.
     */
    FeedbackPresenter presenter;

    /**
     * Text of the selected tag, or null until one is tapped; submit refuses to run while it is
     * empty.
     */
    String questionType;

    /**
     * Target file of the latest camera launch; onActivityResult reads it for request 100, so it
     * must outlive the trip to the camera app.
     */
    File cameraImageFile;

    /**
     * Number of uploads started but not yet reported back; the loading view is hidden when it
     * drops to zero.
     */
    int pendingUploadCount;

    @Override
    protected void releaseResources() {
        // Detaches the listener so later presenter callbacks no longer reach this activity's
        // views.
        presenter.setListener((FeedbackPresenter.NoOpFeedbackListener) null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();

        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int index, String url) {
                super.onImageUploaded(index, url);
                // Each finished upload lowers the count; with three photos queued, the overlay
                // stays until the third callback takes it from 1 to 0.
                --pendingUploadCount;
                if (pendingUploadCount == 0)
                    loading.setVisibility(View.GONE);
                // The URL is added even while other uploads are pending, so images appear in the
                // order the callbacks arrive.
                pagv.addImage(new Image(url));

            }

            @Override
            public void onSubmitResult(boolean result) {
                super.onSubmitResult(result);
                // The overlay is cleared on both outcomes, but the screen closes only on success,
                // leaving the form in place for a retry on failure.
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("反馈成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request 100 is the camera launch from openCamera; the null check covers a result
            // with no file recorded.
            if (requestCode == 100 && cameraImageFile != null) {
                // Asks the media scanner to index the new photo so it also shows in the device
                // gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraImageFile)));

                List<String> list = new ArrayList<>();
                list.add(cameraImageFile.getAbsolutePath());
                uploadImages(list);

            } else if (requestCode == 101) {
                // Request 101 is the picker from openPicSelect, which returns its chosen paths
                // under "list"; uploadImages ignores a null or empty list.
                List<String> list = (List<String>) data.getSerializableExtra("list");
                uploadImages(list);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        ButterKnife.bind(this);

        xtb.setTitle("意见反馈");

        // Each tag's text doubles as its identity: it is stored in questionType and compared in
        // updateTagSelection, so the labels must stay distinct.
        anll.addView(createTagView("查询速度缓慢"));
        anll.addView(createTagView("缺少车型数据"));
        anll.addView(createTagView("查询数据有误"));
        anll.addView(createTagView("功能不合理"));
        anll.addView(createTagView("系统闪退"));
        anll.addView(createTagView("体验优化"));
        anll.addView(createTagView("其它"));

        pagv.setListener(new PicAddGroupView.OnAddListener() {
            @Override
            public void onAdd() {
                new ChosePhotoSelectDialog(SuggestionActivity.this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
                    @Override
                    public void onPhotoOptionSelected(int index) {
                        // Option 0 opens the camera, option 1 the multi-picker; any other index
                        // does nothing.
                        if (index == 0) {
                            checkCameraPermission(new PermissionCheckListener() {
                                @Override
                                public void onResult(boolean result) {
                                    if (result) {
                                        openCamera();
                                    }
                                }
                            });
                        } else if (index == 1) {
                            checkCameraPermission(new PermissionCheckListener() {
                                @Override
                                public void onResult(boolean result) {
                                    if (result) {
                                        // Limits the picker to the remaining slots out of ten;
                                        // with 3 images already added it allows 7.
                                        openPicSelect(10 - pagv.getImageCount());
                                    }
                                }
                            });
                        }
                    }
                }).show();
            }
        });
    }

    /**
     * Builds one tag 32dp high with 15dp top and left margins; tapping it records its text as the
     * question type and restyles all tags.
     */
    private View createTagView(final String text) {
        final TextView tv = new TextView(this);
        tv.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DeviceUtils.dp2px(this, 32));
        params.topMargin = DeviceUtils.dp2px(this, 15);
        params.leftMargin = DeviceUtils.dp2px(this, 15);
        tv.setLayoutParams(params);
        tv.setBackgroundResource(R.drawable.shape_r5_s1_cFC_f);
        tv.setTextColor(getResources().getColor(R.color.text_h2));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(DeviceUtils.dp2px(this, 8), 0, DeviceUtils.dp2px(this, 8), 0);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionType = text;
                updateTagSelection();
            }
        });

        return tv;
    }

    /**
     * Casts every child of the tag layout to TextView, so only TextViews may be added there; the
     * child whose text equals questionType gets the filled style and white text, all others the
     * outlined style.
     */
    private void updateTagSelection() {
        for (int i=0; i<anll.getChildCount(); i++) {
            TextView tv = (TextView) anll.getChildAt(i);
            if (tv.getText().toString().equals(questionType)) {
                tv.setBackgroundResource(R.drawable.shape_r5_cFC);
                tv.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                tv.setBackgroundResource(R.drawable.shape_r5_s1_cFC_f);
                tv.setTextColor(getResources().getColor(R.color.text_h2));
            }
        }
    }

    private void openCamera() {
        // A millisecond timestamp names the file, so each launch writes a new file.
        cameraImageFile = new File(StorageUtils.getImageDir() + System.currentTimeMillis() + ".jpg");
        String authority = getPackageName() + ".provider";
        Uri uri = Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(this, authority, cameraImageFile) : Uri.fromFile(cameraImageFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 100);
    }

    private void openPicSelect(int max) {
        Intent intent = new Intent(this, PicSelectActivity.class);
        intent.putExtra("count", max);
        startActivityForResult(intent, 101);
    }

    /**
     * Validates, then submits: a type is required, plus at least a description or one image.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (StringUtils.isEmpty(questionType)) {
            ToastUtils.show("请选择问题类型");
            return;
        }
        String content = et.getText().toString().trim();
        List<Image> images = pagv.getImages();
        if (StringUtils.isEmpty(content) && images.size() == 0) {
            ToastUtils.show("请添加图片或添加详细描述");
            return;
        }

        FeedBack feedBack = new FeedBack();
        feedBack.setTitle(questionType);
        feedBack.setContent(content);

        if (images.size() > 0) {
            // Joins the image URLs with commas and drops the trailing comma; URLs "a" and "b" give
            // "a,b," and then "a,b".
            StringBuffer sb = new StringBuffer();
            for (Image image : images) {
                String picUrl = image.getImage();
                sb.append(picUrl + ",");
            }
            feedBack.setImages(sb.substring(0, sb.length() - 1));

        } else {
            // With no images an empty string is sent rather than leaving the field unset.
            feedBack.setImages("");
        }

        // Shown here and hidden again in onSubmitResult.
        loading.setVisibility(View.VISIBLE);
        presenter.submitFeedback(feedBack);
    }

    /**
     * Each path raises pendingUploadCount before its uploadImage call, matching the decrement in
     * onImageUploaded; every call passes index 0 and "stock".
     */
    private void uploadImages(final List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Shown before the task runs and hidden by onImageUploaded once the count reaches zero.
        loading.setVisibility(View.VISIBLE);
        ScheduledTasks.runNow(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    ++pendingUploadCount;
                    presenter.uploadImage(0,
                            "stock", path);
                }
            }
        });
    }
}
