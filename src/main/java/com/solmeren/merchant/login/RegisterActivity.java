/*
 * Runs a two-step merchant sign-up screen: step one collects the contact name, phone, SMS code and
 * password, and step two collects company details, a business license image and storefront photos.
 * Typing a company name triggers a debounced lookup whose results fill up to three suggestion
 * rows. Picked or captured images go to the upload presenter, and its callbacks store the license
 * URL or add storefront photos to the shared images list. Submitting builds a RegisterRequest, and
 * a successful registration leads straight into a login with the same phone and password.
 */
package com.solmeren.merchant.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.CountdownTimer;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.PhoneTextWatcher;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.R;
import com.solmeren.merchant.WebActivity;
import com.solmeren.merchant.api.request.RegisterRequest;
import com.solmeren.merchant.dialog.AreaSelectDialog;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.dialog.OneWheelSelectDialog;
import com.solmeren.merchant.entity.Company;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.ImageAddView;
import com.solmeren.merchant.widget.preview.ImagePreviewer;
import com.solmeren.merchant.widget.preview.PreviewLoader;
import com.solmeren.merchant.widget.preview.PreviewPageListener;
import com.solmeren.merchant.widget.preview.PreviewStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity implements ImageAddView.ImageAddListener {

    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.iv_selelect)
    ImageView ivSelect;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.et_companycode)
    EditText etCompanyCode;
    @BindView(R.id.et_companyname)
    EditText etCompanyName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_businesstype)
    TextView tvBusinesstype;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.iv_licensie)
    ImageView ivLicenise;

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_step_1)
    TextView tvStep1;
    @BindView(R.id.tv_step_2)
    TextView tvStep2;
    @BindView(R.id.fl_step_1)
    FrameLayout flStep1;
    @BindView(R.id.fl_step_2)
    FrameLayout flStep2;
    @BindView(R.id.ll_step_1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step_2)
    LinearLayout llStep2;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_company)
    LinearLayout llCompanys;
    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.tv_item_1_name)
    TextView tvItem1Name;
    @BindView(R.id.tv_item_1_code)
    TextView tvItem1Code;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;
    @BindView(R.id.tv_item_2_name)
    TextView tvItem2Name;
    @BindView(R.id.tv_item_2_code)
    TextView tvItem2Code;
    @BindView(R.id.ll_item_3)
    LinearLayout llItem3;
    @BindView(R.id.tv_item_3_name)
    TextView tvItem3Name;
    @BindView(R.id.tv_item_3_code)
    TextView tvItem3Code;

    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tv_com_close)
    TextView tvComClose;


    /**
     * Wheel dialogs are built lazily on first click and then reused, so their option lists must
     * already be filled by setupListeners.
     */
    OneWheelSelectDialog typeDialog;
    OneWheelSelectDialog businessTypeDialog;
    AreaSelectDialog areaDialog;

    /**
     * Filled once in setupListeners; the first entry is the one registerCompany maps to category
     * 1.
     */
    List<String> categoryTypes = new ArrayList<>();
    List<String> businessTypes = new ArrayList<>();

    /**
     * Destination of the latest camera capture; onActivityResult uploads it when request code 100
     * returns OK.
     */
    File photoFile;
    /**
     * Toggled by the terms row and checked last in registerCompany before any request is built.
     */
    boolean agreedToTerms;

    /**
     * Latest whitespace-free company-name text; the lookup uses it and the result callback
     * compares against it to drop stale responses.
     */
    String companyQuery = "";

    /**
     * Detaches both presenter callbacks so later network results no longer touch this activity's
     * views.
     */
    @Override
    protected void releaseResources() {
        accountPresenter.setView(null);
        uploadPresenter.setListener(null);
    }

    MerchantPresenter accountPresenter;

    /**
     * Creates both presenters and wires their callbacks; every later network result comes back
     * through these anonymous listeners.
     */
    @Override
    protected void initViews() {
        accountPresenter = new MerchantPresenter();
        accountPresenter.setView(new MerchantPresenter.DefaultView() {

            @Override
            public void onCompaniesLoaded(String query, List<Company> companies) {
                super.onCompaniesLoaded(query, companies);

                // Ignore results for a query the user has already changed
                if (!query.equals(companyQuery)) {
                    return;
                }

                // Empty or null results hide the whole suggestion panel; otherwise rows 2 and 3
                // are hidden when there are fewer matches, e.g. two companies show rows 1 and 2
                // and hide row 3.
                if (companies == null || companies.size() <= 0) {
                    llCompanys.setVisibility(View.GONE);
                } else {
                    llCompanys.setVisibility(View.VISIBLE);
                    // Always true in this branch; row 1 is never explicitly hidden, so it stays
                    // visible once shown.
                    if (companies.size() > 0) {
                        llItem1.setVisibility(View.VISIBLE);
                        tvItem1Name.setText(companies.get(0).getCompanyName());
                        tvItem1Code.setText(companies.get(0).getCreditCode());
                        llItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set before filling the name field so the text watcher skips this
                                // change instead of starting a new lookup for the chosen name.
                                suppressCompanyWatch = true;
                                etCompanyName.setText(companies.get(0).getCompanyName());
                                etCompanyCode.setText(companies.get(0).getCreditCode());
                                llCompanys.setVisibility(View.GONE);
                            }
                        });
                    }
                    if (companies.size() > 1) {
                        llItem2.setVisibility(View.VISIBLE);
                        tvItem2Name.setText(companies.get(1).getCompanyName());
                        tvItem2Code.setText(companies.get(1).getCreditCode());
                        llItem2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                suppressCompanyWatch = true;
                                etCompanyName.setText(companies.get(1).getCompanyName());
                                etCompanyCode.setText(companies.get(1).getCreditCode());
                                llCompanys.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        llItem2.setVisibility(View.GONE);
                    }
                    if (companies.size() > 2) {
                        llItem3.setVisibility(View.VISIBLE);
                        tvItem3Name.setText(companies.get(2).getCompanyName());
                        tvItem3Code.setText(companies.get(2).getCreditCode());
                        llItem3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                suppressCompanyWatch = true;
                                etCompanyName.setText(companies.get(2).getCompanyName());
                                etCompanyCode.setText(companies.get(2).getCreditCode());
                                llCompanys.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        llItem3.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCodeSent(boolean success) {
                super.onCodeSent(success);
                if (success) {
                    ToastUtils.show("发送成功");
                } else {
                    // On a failed send the countdown is stopped and the button re-enabled at once,
                    // rather than making the user wait out the 60 seconds.
                    if (countDownTimer != null) {
                        countDownTimer.stop();
                    }
                    tvSend.setText("重新获取");
                    tvSend.setEnabled(true);
                }
            }

            // The loading dialog shown by registerCompany stays up on success and is dismissed
            // only after the follow-up login reports back.
            @Override
            public void onRegistered(boolean success) {
                super.onRegistered(success);
                if (success) {
                    // Spaces are stripped from the phone exactly as in validation, so the login
                    // uses the same 11-digit number that was registered.
                    accountPresenter.login(etPhone.getText().toString().trim().replaceAll(" ", ""), etPwd.getText().toString().trim());
                } else {
                    loadingDialog.dismiss();
                }
            }

            // Dismisses the dialog either way; a failed login leaves the screen through
            // onBackPressed.
            @Override
            public void onLoginResult(boolean success) {
                super.onLoginResult(success);
                loadingDialog.dismiss();
                if (success) {
                    ToastUtils.show("登录成功");
                } else {
                    onBackPressed();
                }
            }
        });

        uploadPresenter = new FeedbackPresenter();
        uploadPresenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int source, String url) {
                super.onImageUploaded(source, url);
                // Each finished upload decrements the counter raised in uploadImages; the dialog
                // closes only when it returns to 0, e.g. three photos close it on the third
                // callback.
                pendingUploads--;
                if (pendingUploads == 0) {
                    loadingDialog.dismiss();
                }
                // 0: business license, otherwise a storefront photo
                if (source == 0) {
                    licenseUrl = url;
                    ImageManager.getInstance().display(licenseUrl, ivLicenise);
                } else {
                    // Inserting at size minus one keeps the "add" placeholder as the last element,
                    // e.g. [p1, add] becomes [p1, p2, add].
                    images.add(images.size() - 1, new Image(url));
                    refreshImageViews();
                }
            }
        });
    }

    /**
     * Count of uploads started but not yet reported back, shared between uploadImages and the
     * upload callback.
     */
    int pendingUploads;
    // True while the business license is being picked, false for storefront photos
    boolean pickingFromCamera;

    /**
     * Request 100 is the camera and 101 the picker; the source passed to the upload is 0 for the
     * license flow and 1 for storefront photos, and the flag is reset afterwards so the next pick
     * defaults to storefront.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100 && photoFile != null) {
                // Asks the media scanner to index the new photo file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
                List<String> list = new ArrayList<>();
                list.add(photoFile.getAbsolutePath());
                uploadImages(pickingFromCamera ? 0 : 1, list);
                pickingFromCamera = false;
            } else if (requestCode == 101) {
                // The picker returns the chosen file paths as a serializable list under the "list"
                // key; a null list is ignored by uploadImages.
                List<String> list = (List<String>) data.getSerializableExtra("list");
                uploadImages(pickingFromCamera ? 0 : 1, list);
                pickingFromCamera = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        ButterKnife.bind(this);
        // The previewer is built once here and reused by onImageClick for every full-screen
        // preview.
        ImagePreviewer previewer = ImagePreviewer.with(this, new PreviewLoader());
        previewer.addPageListener(new PreviewPageListener());
        previewer.addStateListener(new PreviewStateListener());
        imagePreviewer = previewer;
        // Attached to the phone field; every reader of this field strips spaces before using the
        // number.
        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone));
        setupListeners();
    }

    ImagePreviewer imagePreviewer;

    /**
     * Stops the countdown so its ticks no longer update the send button after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_send, R.id.tv_next, R.id.tv_type, R.id.tv_businesstype, R.id.tv_area,
            R.id.iv_licensie, R.id.tv_tip, R.id.tv_tip1, R.id.ll_tip, R.id.tv_pre, R.id.tv_regist, R.id.tv_com_close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_com_close:
                llCompanys.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_regist:
                registerCompany();
                break;
            // Returns to step one by swapping the two step layouts, restoring the step indicator
            // backgrounds and scrolling back to the top.
            case R.id.tv_pre:
                llStep2.setVisibility(View.GONE);
                llStep1.setVisibility(View.VISIBLE);
                flStep1.setBackgroundResource(R.drawable.login_secondstep);
                flStep2.setBackgroundResource(0);
                tvStep2.setBackgroundResource(R.drawable.login_nextst);
                sv.scrollTo(0, 0);
                break;
            // Step one fields are checked in order and the first failure shows a toast and stays
            // on step one; only when all pass does step two appear.
            case R.id.tv_next:
                hideKeyboardIfShown();
                String account = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                String vfiy = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();

                if (StringUtils.isEmpty(account)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }

                // The phone must be exactly 11 characters and start with "1" after spaces are
                // removed, e.g. "138 0013 8000" becomes "13800138000" and passes.
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }

                // The code must be exactly 6 characters and the password at least 6; both are
                // trimmed first, so surrounding spaces do not count.
                if (StringUtils.isEmpty(vfiy) || vfiy.length() != 6) {
                    ToastUtils.show("请输入有效验证码");
                    return;
                }

                if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
                    ToastUtils.show("请输入至少六位有效密码");
                    return;
                }

                llStep2.setVisibility(View.VISIBLE);
                llStep1.setVisibility(View.GONE);

                flStep2.setBackgroundResource(R.drawable.login_secondstep);
                flStep1.setBackgroundResource(0);

                tvStep2.setBackgroundResource(R.drawable.login_secondst);
                sv.scrollTo(0, 0);
                break;
            case R.id.tv_type:
                if (typeDialog == null) {
                    typeDialog = new OneWheelSelectDialog(this, categoryTypes, new OneWheelSelectDialog.SelectListener() {
                        @Override
                        public void onSelected(int index, String value) {
                            tvType.setText(value);
                        }
                    });
                }
                // Preselects the wheel at the value currently shown so reopening starts from the
                // previous choice.
                typeDialog.selectValue(tvType.getText().toString());
                break;
            case R.id.tv_businesstype:
                if (businessTypeDialog == null) {
                    businessTypeDialog = new OneWheelSelectDialog(this, businessTypes, new OneWheelSelectDialog.SelectListener() {
                        @Override
                        public void onSelected(int index, String value) {
                            tvBusinesstype.setText(value);
                        }
                    });
                }
                businessTypeDialog.selectValue(tvBusinesstype.getText().toString());
                break;
            case R.id.tv_area:
                if (areaDialog == null) {
                    areaDialog = new AreaSelectDialog(RegisterActivity.this, new AreaSelectDialog.AreaSelectListener() {
                        @Override
                        public void onAreaSelected(int p, int c, int d, String name) {
                            areaName = name;
                            provinceIndex = p;
                            cityIndex = c;
                            districtIndex = d;
                            tvArea.setText(name);
                            tvArea.setTextColor(getResources().getColor(R.color.text_black));
                        }
                    });
                }
                // The stored indices from the last selection let the dialog reopen at that
                // province, city and district.
                areaDialog.showAt(provinceIndex, cityIndex, districtIndex);
                break;
            case R.id.iv_licensie:
                new ChosePhotoSelectDialog(RegisterActivity.this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
                    @Override
                    public void onPhotoOptionSelected(int type) {
                        if (type == 0) {
                            checkCameraPermission(new PermissionCheckListener() {
                                @Override
                                public void onResult(boolean ok) {
                                    if (ok) {
                                        // Marks the coming camera or picker result as the license,
                                        // so onActivityResult uploads it with source 0.
                                        pickingFromCamera = true;
                                        launchCamera();
                                    }
                                }
                            });
                        } else if (type == 1) {
                            checkCameraPermission(new PermissionCheckListener() {
                                @Override
                                public void onResult(boolean ok) {
                                    if (ok) {
                                        pickingFromCamera = true;
                                        // The license flow asks the picker for a single image.
                                        openPicker(1);
                                    }
                                }
                            });
                        }
                    }
                }).show();
                break;
            case R.id.ll_tip:
                agreedToTerms = !agreedToTerms;
                // The checkbox image follows the flag so the visible state matches what
                // registerCompany checks.
                ivSelect.setImageResource(agreedToTerms ? R.mipmap.login_noborder_select : R.mipmap.sirregister_noselected);
                break;
            // The phone is validated the same way as step one before any code is requested.
            case R.id.tv_send:
                phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                if (StringUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                tvSend.setEnabled(false);
                // Any running countdown is stopped before a new one replaces it, so two timers
                // never drive the button at once.
                if (countDownTimer != null) {
                    countDownTimer.stop();
                }
                // Counts down 60 seconds with the remaining time in the button label; the button
                // is re-enabled only on finish or when sending fails.
                countDownTimer = new CountdownTimer(60, TimeUnit.SECONDS) {
                    @Override
                    public void onTick(int time) {
                        tvSend.setText("重新获取(" + time + ")");
                    }

                    @Override
                    public void onFinish() {
                        tvSend.setText("重新获取");
                        tvSend.setEnabled(true);
                    }
                };
                countDownTimer.start();
                // The timer starts before the request, so the button is locked even while the send
                // is still in flight.
                accountPresenter.sendVerificationCode(phone, 1);
                break;
            case R.id.tv_tip1:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", ApiConfig.apiBaseUrl + "/static/privacy.html");
                startActivity(intent);
                break;
            case R.id.tv_tip:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ApiConfig.apiBaseUrl + "/static/eula.html");
                startActivity(intent);
                break;
        }
    }

    String areaName;
    String licenseUrl;

    /**
     * Validates step two in order and shows a toast on the first failure; only when every check
     * passes does it show the loading dialog and submit.
     */
    private void registerCompany() {
        String companyName = etCompanyName.getText().toString().trim();
        if (StringUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入公司名称");
            return;
        }

        String companyCode = etCompanyCode.getText().toString().trim();
        if (StringUtils.isEmpty(companyCode)) {
            ToastUtils.show("请输入公司税号");
            return;
        }

        // The tax number must be exactly 18 characters after trimming; the uppercase
        // transformation set in setupListeners only changes how it is displayed.
        if (companyCode.length() != 18) {
            ToastUtils.show("请输入18位公司税号");
            return;
        }

        if (StringUtils.isEmpty(areaName)) {
            ToastUtils.show("请选择公司地址");
            return;
        }

        String addr = etAddr.getText().toString().trim();
        if (StringUtils.isEmpty(addr)) {
            ToastUtils.show("请输入公司详细地址");
            return;
        }

        if (StringUtils.isEmpty(licenseUrl)) {
            ToastUtils.show("请上传营业执照");
            return;
        }

        if (StringUtils.isEmpty(licenseUrl)) {
            ToastUtils.show("请上传营业执照");
            return;
        }
        // Copies every real photo URL and skips the "add" placeholder, so at least one uploaded
        // storefront photo is required.
        List<Image> list = new ArrayList<>();
        for (Image i : images) {
            if (!"add".equals(i.getImage())) {
                list.add(new Image(i.getImage()));
            }
        }
        if (list.size() == 0) {
            ToastUtils.show("请上传门头照片");
            return;
        }

        if (!agreedToTerms) {
            ToastUtils.show("请阅读并同意联商通《用户注册协议》和《隐私政策》");
            return;
        }

        String userName = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
        String vfiy = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        RegisterRequest request = new RegisterRequest();
        request.setUserName(userName);
        request.setPhone(phone);
        request.setCode(vfiy);
        request.setPassword(pwd);

        request.setName(companyName);
        request.setIdentityNo(companyCode);
        // areaName must contain at least three parts separated by "-", e.g. "A-B-C" gives province
        // A, city B and area C.
        request.setProvince(areaName.split("-")[0]);
        request.setCity(areaName.split("-")[1]);
        request.setArea(areaName.split("-")[2]);
        request.setAddress(addr);
        request.setLicense(licenseUrl);
        request.setImages(list);
        // Only an exact match with the first category or business option maps to 1; any other
        // text, including an unchosen field, maps to 2.
        request.setCategoryId("汽配商".equals(tvType.getText().toString()) ? 1 : 2);
        request.setBusiness("全车件".equals(tvBusinesstype.getText().toString()) ? 1 : 2);
        loadingDialog.show();
        accountPresenter.register(request);
    }

    CountdownTimer countDownTimer;

    /**
     * Called once from onCreate after binding; it seeds the images list and option lists that
     * other methods rely on.
     */
    private void setupListeners() {
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboardIfShown();
                // Returning false lets the touch continue to child views after the keyboard is
                // hidden.
                return false;
            }
        });

        // The images list always ends with this "add" placeholder, which shows as the add tile and
        // is filtered out wherever real photos are collected.
        images.add(new Image("add"));
        refreshImageViews();

        categoryTypes.add("汽配商");
        categoryTypes.add("4S店");
        businessTypes.add("全车件");
        businessTypes.add("拆车件");
        etCompanyCode.setTransformationMethod(new UpperCaseTransformation());

        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Consumes the flag set by a suggestion click, moves the cursor to the end of the
                // filled name and skips the lookup.
                if (suppressCompanyWatch) {
                    suppressCompanyWatch = false;
                    etCompanyName.setSelection(editable.length());
                    return;
                }

                // The regex removes all whitespace, so "Acme Co" is searched as "AcmeCo"; an empty
                // result hides the suggestion panel instead.
                companyQuery = editable.toString().replaceAll("\\s*", "");
                if (StringUtils.isEmpty(companyQuery)) {
                    llCompanys.setVisibility(View.GONE);
                } else {
                    // Debounce the company lookup while typing
                    MainApplication.getWorkerHandler().removeCallbacks(companySearchTask);
                    // Each keystroke cancels the pending task and reposts it, so only a pause of
                    // 200 ms or more actually runs a lookup.
                    MainApplication.getWorkerHandler().postDelayed(companySearchTask, 200);
                }

            }
        });
    }

    // Set when the name was filled in from a suggestion, so no new lookup starts
    boolean suppressCompanyWatch;
    /**
     * Reads companyQuery when it runs rather than when posted, so it always searches the latest
     * text.
     */
    private Runnable companySearchTask = new Runnable() {
        @Override
        public void run() {
            accountPresenter.loadCompanies(companyQuery);
        }
    };

    /**
     * Rebuilds the row from scratch and stops after three views, so with three photos the trailing
     * "add" tile is not shown.
     */
    private void refreshImageViews() {
        llImages.removeAllViews();
        for (Image image : images) {
            ImageAddView iv_add = new ImageAddView(this, image, true, this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = DeviceUtils.dp2px(this, 15.0F);
            llImages.addView(iv_add, lp);
            if (llImages.getChildCount() >= 3) {
                return;
            }
        }
    }

    /**
     * Real photo URLs in upload order followed by the "add" placeholder; delete, preview and
     * submit all read this list.
     */
    List<Image> images = new ArrayList<>();

    /**
     * Request 101; the count extra limits how many images the picker may return.
     */
    private void openPicker(int btnNum) {
        Intent intent = new Intent(this, PicSelectActivity.class);
        intent.putExtra("count", btnNum);
        startActivityForResult(intent, 101);
    }

    private void launchCamera() {
        // Timestamped name so each capture gets a new file; the directory string is joined
        // directly with the name.
        photoFile = new File(StorageUtils.getPhotoDir() + System.currentTimeMillis() + ".jpg");
        String authority = getPackageName() + ".provider";
        Uri photoURI;
        // Above API 23 the capture URI comes from the FileProvider with authority
        // "<package>.provider"; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            photoURI = FileProvider.getUriForFile(this, authority, photoFile);
        } else {
            photoURI = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(intent, 100);
    }

    FeedbackPresenter uploadPresenter;
    int provinceIndex;
    int cityIndex;
    int districtIndex;

    /**
     * Storefront flow: clears the license flag so the result is uploaded with source 1.
     */
    @Override
    public void onAddClick() {
        new ChosePhotoSelectDialog(this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
            @Override
            public void onPhotoOptionSelected(int type) {
                if (type == 0) {
                    checkCameraPermission(new PermissionCheckListener() {
                        @Override
                        public void onResult(boolean ok) {
                            if (ok) {
                                pickingFromCamera = false;
                                launchCamera();
                            }
                        }
                    });
                } else if (type == 1) {
                    checkCameraPermission(new PermissionCheckListener() {
                        @Override
                        public void onResult(boolean ok) {
                            if (ok) {
                                pickingFromCamera = false;
                                // images includes the placeholder, so this allows up to three
                                // photos in total, e.g. [p1, add] has size 2 and lets the picker
                                // return 2 more.
                                openPicker(4 - images.size());
                            }
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Removes by equality and redraws; the add tile reappears once fewer than three photos remain.
     */
    @Override
    public void onImageDelete(Image image) {
        images.remove(image);
        refreshImageViews();
    }

    /**
     * Previews all real photos; because the placeholder is always last, a photo's index in images
     * matches its index in the URI list.
     */
    @Override
    public void onImageClick(Image image, ImageView view) {
        try {
            List<Uri> uris = new ArrayList<>();
            for (Image item : images) {
                if (!"add".equals(item.getImage())) {
                    uris.add(Uri.parse(item.getImage()));
                }
            }
            if (uris.size() == 0) {
                return;
            }
            SparseArray<ImageView> beginRects = new SparseArray<>();
            // Only the tapped view is registered as the starting rectangle for the preview
            // animation.
            int index = images.indexOf(image);
            beginRects.put(index, view);
            imagePreviewer.show(view, beginRects, uris);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog, then starts one upload per path on the scheduled task runner; an
     * empty or null list returns before the dialog appears.
     */
    private void uploadImages(final int source, final List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        loadingDialog.show();
        // The counter is raised once per path just before that upload starts, balancing the
        // decrement in onImageUploaded.
        ScheduledTasks.runNow(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    pendingUploads++;
                    uploadPresenter.uploadImage(source, "zpcCompany", path);
                }
            }
        });
    }

}
