/*
 * Shows and edits a merchant's company profile. It works either as a registration form or as a
 * view of the stored company with its approval state. onCreate binds the views and sets up the
 * widgets in setupViews. It then either asks MerchantPresenter for the stored company or starts an
 * empty editable form. Presenter callbacks fill companyInfo, approveState and editMode and then
 * call refreshView, which redraws every field from that shared state. Photos and the license are
 * uploaded through FeedbackPresenter, and their URLs are collected until submit validates the form
 * and sends one CompanyInfo.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.AreaSelectDialog;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.dialog.OneWheelSelectDialog;
import com.solmeren.merchant.entity.ApproveInfo;
import com.solmeren.merchant.entity.Company;
import com.solmeren.merchant.entity.CompanyInfo;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.ImageAddView;
import com.solmeren.merchant.widget.XToolbar;
import com.solmeren.merchant.widget.preview.ImageLoaderFactory;
import com.solmeren.merchant.widget.preview.ImagePreviewCallback;
import com.solmeren.merchant.widget.preview.ImagePreviewStyle;
import com.solmeren.merchant.widget.preview.ImagePreviewer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a merchant's company details. With AppState.hasCompany false it is a new
 * registration form, always editable; otherwise it loads the stored company and its approval state
 * from the server.
 */
public class CompanyActivity extends BaseActivity implements ImageAddView.ImageAddListener {
    @BindView(R.id.xtb)
    XToolbar toolbar;
    @BindView(R.id.tv_comClose)
    TextView tvComClose;
    @BindView(R.id.ll_companys)
    LinearLayout llCompanys;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.ll_usernameEdit)
    LinearLayout llUsernameEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_nameEdit)
    LinearLayout llNameEdit;
    @BindView(R.id.iv_rightType)
    ImageView ivRightType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_businesstype)
    TextView tvBusinesstype;
    @BindView(R.id.ll_businesstype)
    LinearLayout llBusinesstype;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_codeEdit)
    LinearLayout llCodeEdit;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.ll_detailEdit)
    LinearLayout llDetailEdit;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.iv_licenise)
    ImageView ivLicenise;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_xuantian)
    TextView tvXuantian;

    @BindView(R.id.tv_xuantian1)
    TextView tvXuantian1;

    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;

    @BindView(R.id.tv_item1_name)
    TextView tvItem1Name;
    @BindView(R.id.tv_item1_code)
    TextView tvItem1Code;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_item2_name)
    TextView tvItem2Name;
    @BindView(R.id.tv_item2_code)
    TextView tvItem2Code;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_item3_name)
    TextView tvItem3Name;
    @BindView(R.id.tv_item3_code)
    TextView tvItem3Code;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;

    /**
     * presenter loads, saves and searches companies, and uploader sends the license and storefront
     * images; both get their callbacks in initViews.
     */
    MerchantPresenter presenter;
    FeedbackPresenter uploader;

    List<String> merchantTypes = new ArrayList<>();
    List<String> businessTypes = new ArrayList<>();
    /**
     * Storefront photos in display order. In edit mode the last entry is a placeholder Image whose
     * path is "add"; refreshImages renders it as the add button, and submit and onImageClick skip
     * it.
     */
    List<Image> images = new ArrayList<>();

    /**
     * Created on first use in onViewClicked and reused afterwards.
     */
    OneWheelSelectDialog typeDialog;
    AreaSelectDialog areaDialog;
    int provinceIndex;
    int cityIndex;
    int areaIndex;

    /**
     * URL of the license image, set from the stored company in refreshView or from an upload
     * result; submit falls back to the stored license when it is empty.
     */
    String licenseUrl;

    /**
     * True while fields are editable; it decides which view of each read-only/edit pair is visible
     * and whether image views offer add and delete.
     */
    boolean editMode;

    CompanyInfo companyInfo;

    int approveState;      //审核状态。1：正在审核中；2：最近一次审核通过；3：审核被否决
    String approveMessage;   //审核不通过消息

    /**
     * Full-screen previewer shared by the license and the storefront photos, configured once in
     * onCreate.
     */
    ImagePreviewer imageViewer;

    /**
     * Set just before the code itself writes etName, so the next afterTextChanged only moves the
     * cursor to the end instead of starting a company search; a single write consumes it.
     */
    boolean suppressNameWatch;

    /**
     * True when ApiConfig.role is "1"; only then are approval state, editing after rejection and
     * the toolbar edit/done action used.
     */
    boolean approvalEnabled;

    boolean pickingImage;    //为 true 时选择的是营业执照
    /**
     * Text of the last area picked in the dialog, in province-city-area form; it stays null until
     * the user picks, and then submit uses the stored address instead.
     */
    String areaText;
    /**
     * Count of uploads started but not yet answered; the loader hides when it returns to zero,
     * e.g. picking two photos raises it to 2 and only the second reply hides the loader.
     */
    int pendingUploads;

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();
        presenter.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onCompaniesLoaded(final String keyword, final List<Company> companies) {
                super.onCompaniesLoaded(keyword, companies);
                // Results for an older keyword are dropped: if the user typed "ab" and then "abc",
                // a late reply for "ab" is ignored because searchKeyword is now "abc".
                if (!keyword.equals(searchKeyword)) {
                    return;
                }
                // At most three suggestions fit in the fixed rows llItem1 to llItem3; further
                // companies are ignored and rows beyond the list size are hidden.
                if (companies != null && companies.size() > 0) {
                    llCompanys.setVisibility(View.VISIBLE);
                    if (companies.size() > 0) {
                        llItem1.setVisibility(View.VISIBLE);
                        tvItem1Name.setText(companies.get(0).getCompanyName());
                        tvItem1Code.setText(companies.get(0).getCreditCode());
                        llItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set before filling the name so the watcher does not start a new
                                // search for the chosen company and the list stays closed.
                                suppressNameWatch = true;
                                etName.setText(companies.get(0).getCompanyName());
                                etCode.setText(companies.get(0).getCreditCode());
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
                                suppressNameWatch = true;
                                etName.setText(companies.get(1).getCompanyName());
                                etCode.setText(companies.get(1).getCreditCode());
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
                                suppressNameWatch = true;
                                etName.setText(companies.get(2).getCompanyName());
                                etCode.setText(companies.get(2).getCreditCode());
                                llCompanys.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        llItem3.setVisibility(View.GONE);
                    }
                } else {
                    llCompanys.setVisibility(View.GONE);
                }
            }

            @Override
            public void onApproveCancelled(boolean result) {
                super.onApproveCancelled(result);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("取消成功");
                    // Reloading fetches the approval state again, so the tip, the buttons and the
                    // edit mode reflect the cancellation.
                    presenter.refreshCompanyInfo();
                } else {
                    ToastUtils.show("取消失败");
                }
            }

            @Override
            public void onRegistered(boolean result) {
                super.onRegistered(result);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("注册成功");
                    // Only a successful registration leaves the screen; on failure the loader is
                    // hidden and the form keeps what was entered.
                    onBackPressed();
                }
            }

            @Override
            public void onCompanySaved(boolean result) {
                super.onCompanySaved(result);
                if (result) {
                    ToastUtils.show("提交成功");
                    // An existing company is reloaded to show its new approval state, and the
                    // loader stays visible until onCompanyInfoLoaded hides it. A first save marks
                    // the account as having a company and opens the main screen.
                    if (AppState.hasCompany) {
                        presenter.refreshCompanyInfo();
                    } else {
                        AppState.hasCompany = true;
                        startActivityOfClass(MainActivity.class);
                    }
                } else {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCompanyInfoLoaded(boolean result, String msg, ApproveInfo info) {
                super.onCompanyInfoLoaded(result, msg, info);
                loading.setVisibility(View.GONE);
                if (result) {
                    // With approvals, the form is editable only after a rejection (state 3). An
                    // approved profile shows the last approved info, while a pending or rejected
                    // one shows the submitted company, so the user sees what is under review. The
                    // cancel button appears only when an approved version with a non-empty name
                    // exists.
                    if (approvalEnabled) {
                        approveState = info.getLastChangeState();
                        approveMessage = info.getApproveMessage();
                        editMode = approveState == 3;
                        companyInfo = approveState == 2 ? info.getLastInfo() : new CompanyInfo(info.getCompany(), info.getImages());
                        tvCancel.setVisibility(info.getLastInfo() != null && info.getLastInfo().getCompany() != null && !StringUtils.isEmpty(info.getLastInfo().getCompany().getName()) ? View.VISIBLE : View.GONE);
                    } else {
                        // Without approvals the profile is treated as approved and read-only.
                        approveState = 2;
                        editMode = false;
                        companyInfo = info.getLastInfo();
                    }
                    // In both branches, the images at the top level of the reply replace whatever
                    // images the chosen info carried.
                    companyInfo.setImages(info.getImages());

                    refreshView();
                    llRoot.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });

        uploader = new FeedbackPresenter();
        uploader.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int result, String url) {
                super.onImageUploaded(result, url);
                // Every reply counts down, whether it is for the license or for a storefront
                // photo.
                pendingUploads--;
                if (pendingUploads == 0) {
                    loading.setVisibility(View.GONE);
                }
                // 0 matches the type used for license uploads, so the URL replaces the license.
                // Any other value inserts a storefront photo before the last entry, keeping the
                // "add" placeholder at the end.
                if (result == 0) {
                    licenseUrl = url;
                    ImageManager.getInstance().display(licenseUrl, ivLicenise);
                } else {
                    images.add(images.size() - 1, new Image(url));
                    refreshImages();
                }
            }
        });
    }

    private void setupViews() {
        toolbar.setTitle("企业资料");
        // The action text starts empty; refreshView sets it once the approval state is known.
        toolbar.setOp("");
        toolbar.setOpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same action first switches to edit mode and relabels itself, then submits on
                // the next tap.
                if (editMode) {
                    submit();
                } else {
                    editMode = true;
                    toolbar.setOp("完成");
                    refreshView();
                }
            }
        });
        // Returning false lets the touch continue to child views while any touch on the form still
        // closes the keyboard.
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboardIfShown();
                return false;
            }
        });

        // A new form starts with only the add placeholder so the first photo can be added.
        images.add(new Image("add"));
        refreshImages();

        merchantTypes.add("汽配商");
        merchantTypes.add("4S店");
        businessTypes.add("全车件");
        businessTypes.add("拆车件");

        // The transformation only changes how the code is displayed; getText still returns the
        // typed characters, so submit sends them in the case they were typed.
        etCode.setTransformationMethod(new UpperCaseTransformation());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (suppressNameWatch) {
                    suppressNameWatch = false;
                    etName.setSelection(s.length());
                    return;
                }
                // All whitespace is removed, so " ab c " searches for "abc"; an empty result hides
                // the suggestions without searching.
                searchKeyword = s.toString().replaceAll("\\s*", "");
                if (StringUtils.isEmpty(searchKeyword)) {
                    llCompanys.setVisibility(View.GONE);
                } else {
                    // Debounce: each change cancels the pending search and schedules it again 200
                    // ms later on the worker handler, so a request is sent only after a pause in
                    // typing.
                    MainApplication.getWorkerHandler().removeCallbacks(searchRunnable);
                    MainApplication.getWorkerHandler().postDelayed(searchRunnable, 200);
                }
            }
        });
    }

    /**
     * Latest search text; searchRunnable sends it, and onCompaniesLoaded compares against it to
     * discard stale results.
     */
    String searchKeyword = "";

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.loadCompanies(searchKeyword);
        }
    };

    private void refreshImages() {
        // The row is rebuilt from scratch on each call. The placeholder is skipped outside edit
        // mode, and at most three views are added, so with three photos plus the placeholder the
        // add button is not shown.
        llImages.removeAllViews();
        for (Image image : images) {
            if ("add".equals(image.getImage()) && !editMode) {
                continue;
            }
            ImageAddView v = new ImageAddView(this, image, editMode, this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.leftMargin = DeviceUtils.dp2px(this, 15.0F);
            llImages.addView(v, param);
            if (llImages.getChildCount() >= 3) {
                break;
            }
        }
    }

    private void refreshView() {
        // Tip bar: state 1 shows a fixed pending note, state 3 shows the rejection message from
        // the server, and any other state hides the bar.
        if (approveState == 1) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText("如需加急处理，请联系平台客服");
            llTip.setBackgroundColor(Color.parseColor("#FFE9D5"));
            tvTip.setTextColor(Color.parseColor("#FF932D"));
            ivTip.setImageResource(R.mipmap.ic_tip2);
        } else if (approveState == 3) {
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(approveMessage);
            llTip.setBackgroundColor(Color.parseColor("#FCD6D9"));
            tvTip.setTextColor(Color.parseColor("#EE3442"));
            ivTip.setImageResource(R.mipmap.ic_tip1);
        } else {
            llTip.setVisibility(View.GONE);
        }
        if (approvalEnabled) {
            // Only an approved profile gets an action, labelled done while editing and edit
            // otherwise; pending and rejected states leave it empty.
            toolbar.setOp(approveState == 2 ? editMode ? "完成" : "编辑" : "");
        }

        tvXuantian.setVisibility(View.GONE);
        tvXuantian1.setVisibility(View.GONE);

        // Each field has a read-only view and an edit view, and exactly one view of each pair is
        // visible depending on editMode.
        ivRightType.setVisibility(editMode ? View.VISIBLE : View.GONE);
        ivArea.setVisibility(editMode ? View.VISIBLE : View.GONE);

        llDetail.setVisibility(editMode ? View.GONE : View.VISIBLE);
        llDetailEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
        etName.setEnabled(editMode);
        etCode.setEnabled(editMode);
        llNameEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
        llName.setVisibility(editMode ? View.GONE : View.VISIBLE);
        llCode.setVisibility(editMode ? View.GONE : View.VISIBLE);
        llCodeEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if (AppState.hasCompany) {
            // For an existing company the bottom bar appears only after a rejection (state 3).
            llBottom.setVisibility(approveState == 3 ? View.VISIBLE : View.GONE);
            llUsernameEdit.setVisibility(View.GONE);

            // categoryId 2 shows the 4S type with its matching business type, and any other id
            // shows the first type. submit maps the type text back to the id, so the business type
            // is not sent separately.
            tvType.setText(companyInfo.getCompany().getCategoryId() == 2 ? "4S店" : "汽配商");
            tvBusinesstype.setText(companyInfo.getCompany().getCategoryId() == 2 ? "拆车件" : "全车件");

            // Both the label and the field are filled so switching modes shows the same data; the
            // flag stops these writes from starting a search.
            suppressNameWatch = true;

            tvName.setText(companyInfo.getCompany().getName());
            etName.setText(companyInfo.getCompany().getName());
            tvCode.setText(companyInfo.getCompany().getIdentityNo());
            etCode.setText(companyInfo.getCompany().getIdentityNo());
            tvAddr.setTextColor(Color.parseColor("#333333"));
            tvAddr.setText(companyInfo.getCompany().getProvince() + "-" + companyInfo.getCompany().getCity() + "-" + companyInfo.getCompany().getArea());
            etDetail.setText(companyInfo.getCompany().getAddress());
            tvDetail.setText(companyInfo.getCompany().getAddress());
            licenseUrl = companyInfo.getCompany().getLicense();
            // Without a license the image shows a placeholder prompt in edit mode and nothing
            // otherwise.
            if (StringUtils.isEmpty(licenseUrl)) {
                ivLicenise.setImageResource(editMode ? R.mipmap.desc_pic_default : R.drawable.bg_transparent);
            } else {
                ImageManager.getInstance().display(licenseUrl, ivLicenise, R.mipmap.default_img);
            }
            // images is rebuilt from companyInfo, so unsaved photo changes are discarded on each
            // refresh; the placeholder is added only while editing.
            images.clear();
            if (companyInfo.getImages() != null) {
                images.addAll(0, companyInfo.getImages());
            }
            if (editMode) {
                images.add(new Image("add"));
            }
            refreshImages();
        } else {
            // Registration always shows the bottom bar and the username field, and never the
            // cancel button.
            llBottom.setVisibility(View.VISIBLE);
            images.clear();
            images.add(new Image("add"));
            refreshImages();
            tvCancel.setVisibility(View.GONE);
            llUsernameEdit.setVisibility(View.VISIBLE);

            // For proxy accounts submit() also skips the license and storefront photo checks
            // during registration.
            if (AppState.proxyEnabled) {
                tvXuantian.setVisibility(View.VISIBLE);
                tvXuantian1.setVisibility(View.VISIBLE);
            }
        }
    }

    private void submit() {
        // Inputs are trimmed; areaText and licenseUrl fall back to the stored company values when
        // the user has not picked new ones.
        String username = etUsername.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String areastr = areaText;
        String detail = etDetail.getText().toString().trim();
        String license = licenseUrl;

        if (StringUtils.isEmpty(areastr) && !StringUtils.isEmpty(companyInfo.getCompany().getProvince())) {
            areastr = companyInfo.getCompany().getProvince() + "-" + companyInfo.getCompany().getCity() + "-" + companyInfo.getCompany().getArea();
        }
        if (StringUtils.isEmpty(license)) {
            license = companyInfo.getCompany().getLicense();
        }
        // The placeholder is dropped, and each photo is copied into a new Image holding only its
        // path.
        List<Image> imgs = new ArrayList<>();
        for (Image img : images) {
            if (!"add".equals(img.getImage())) {
                imgs.add(new Image(img.getImage()));
            }
        }

        // Checks run in order, and the first failure shows its toast and stops; the registrant
        // name is required only for a registration.
        if (!AppState.hasCompany && StringUtils.isEmpty(username)) {
            ToastUtils.show("请输入注册人名称");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show("请输入公司名称");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入公司税号");
            return;
        }
        // The tax code must be exactly 18 characters after trimming, so a 17-character code fails
        // here.
        if (code.length() != 18) {
            ToastUtils.show("请输入18位公司税号");
            return;
        }
        if (StringUtils.isEmpty(areastr)) {
            ToastUtils.show("请选择公司地址");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            ToastUtils.show("请输入公司详细地址");
            return;
        }
        // The license and at least one storefront photo are required for an existing company and
        // for a non-proxy registration; a proxy registration may skip both.
        if (AppState.hasCompany) {
            if (StringUtils.isEmpty(license)) {
                ToastUtils.show("请上传营业执照");
                return;
            }
        } else if (!AppState.proxyEnabled) {
            if (StringUtils.isEmpty(license)) {
                ToastUtils.show("请上传营业执照");
                return;
            }
        }

        if (AppState.hasCompany) {
            if (imgs.size() == 0) {
                ToastUtils.show("请上传门头照片");
                return;
            }
        } else if (!AppState.proxyEnabled) {
            if (imgs.size() == 0) {
                ToastUtils.show("请上传门头照片");
                return;
            }
        }

        CompanyInfo info = new CompanyInfo();
        // The application flag is 1 for a new registration and 0 for an update.
        info.setApplication(AppState.hasCompany ? 0 : 1);
        Company company = new Company();
        // The category is read back from the displayed type text: the 4S type gives 2, anything
        // else gives 1.
        company.setCategoryId("4S店".equals(tvType.getText().toString()) ? 2 : 1);
        if (!AppState.hasCompany) {
            company.setUserName(username);
        }
        company.setName(name);
        company.setIdentityNo(code);
        // The area string must hold three hyphen-separated parts, as produced by the dialog or
        // built from the stored address; e.g. "P-C-A" gives province P, city C and area A.
        company.setProvince(areastr.split("-")[0]);
        company.setCity(areastr.split("-")[1]);
        company.setArea(areastr.split("-")[2]);
        company.setAddress(detail);
        company.setLicense(license);
        info.setCompany(company);
        info.setImages(imgs);

        // The loader stays up until onCompanySaved hides it on failure or a later reload finishes.
        loading.setVisibility(View.VISIBLE);
        presenter.saveCompanyInfo(info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before setupViews uses them.
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);

        imageViewer = ImagePreviewer.with(this, new ImageLoaderFactory());
        imageViewer.setCallback(new ImagePreviewCallback());
        imageViewer.setStyle(new ImagePreviewStyle());

        // Set before the company request so onCompanyInfoLoaded and refreshView see the right
        // role.
        approvalEnabled = "1".equals(ApiConfig.role);
        setupViews();
        if (AppState.hasCompany) {
            presenter.refreshCompanyInfo();
        } else {
            loading.setVisibility(View.GONE);
            // An empty Company lets refreshView and submit read company fields without a separate
            // case for registration.
            companyInfo = new CompanyInfo();
            companyInfo.setCompany(new Company());
            editMode = true;
            refreshView();
            llRoot.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_type, R.id.ll_area, R.id.iv_licenise, R.id.tv_submit, R.id.tv_cancel, R.id.tv_comClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // Type and area can change only in edit mode; each dialog is created once, reused,
                // and opened at the current value.
                if (!editMode) return;
                if (typeDialog == null) {
                    typeDialog = new OneWheelSelectDialog(this, merchantTypes, new OneWheelSelectDialog.SelectListener() {
                        @Override
                        public void onSelected(int Index, String value) {
                            tvType.setText(value);
                        }
                    });
                }
                typeDialog.selectValue(tvType.getText().toString());
                break;
            case R.id.ll_area:
                if (!editMode) return;
                if (areaDialog == null) {
                    areaDialog = new AreaSelectDialog(this, new AreaSelectDialog.AreaSelectListener() {
                        @Override
                        public void onAreaSelected(int provinceIndex, int cityIndex, int areaIndex, String show) {
                            // The picked text and indices are stored, and the address text
                            // switches to the red color resource to mark the new selection.
                            areaText = show;
                            CompanyActivity.this.provinceIndex = provinceIndex;
                            CompanyActivity.this.cityIndex = cityIndex;
                            CompanyActivity.this.areaIndex = areaIndex;
                            tvAddr.setText(show);
                            tvAddr.setTextColor(getResources().getColor(R.color.textColorRed));
                        }
                    });
                }
                // The dialog reopens at the current address by name. An empty address opens it at
                // the first entries, and any missing segment is filled with a fixed string.
                String cur = tvAddr.getText().toString();
                if (StringUtils.isEmpty(cur)) {
                    areaDialog.showAt(0, 0, 0);
                } else {
                    String[] segs = cur.split("-");
                    String province = segs.length > 0 ? segs[0] : "1";
                    String city = segs.length > 1 ? segs[1] : "2";
                    String area = segs.length > 2 ? segs[2] : "3";
                    areaDialog.showByNames(province, city, area);
                }
                break;
            case R.id.iv_licenise:
                // In edit mode, tapping the license offers the camera (0) or the picker (1), each
                // behind the camera permission check. pickingImage marks the result as a license,
                // so onActivityResult uploads it as type 0. Outside edit mode the tap previews the
                // license if one exists.
                if (editMode) {
                    new ChosePhotoSelectDialog(this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
                        @Override
                        public void onPhotoOptionSelected(int index) {
                            if (index == 0) {
                                checkCameraPermission(new PermissionCheckListener() {
                                    @Override
                                    public void onResult(boolean result) {
                                        if (result) {
                                            pickingImage = true;
                                            takePhoto();
                                        }
                                    }
                                });
                            } else if (index == 1) {
                                checkCameraPermission(new PermissionCheckListener() {
                                    @Override
                                    public void onResult(boolean result) {
                                        if (result) {
                                            pickingImage = true;
                                            // The picker is limited to one image for the license.
                                            openPicker(1);
                                        }
                                    }
                                });
                            }
                        }
                    }).show();
                } else {
                    if (!StringUtils.isEmpty(licenseUrl)) {
                        try {
                            List<Uri> imgs = new ArrayList<>();
                            imgs.add(Uri.parse(licenseUrl));
                            SparseArray<ImageView> views = new SparseArray<>();
                            views.put(0, ivLicenise);
                            imageViewer.show(ivLicenise, views, imgs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_cancel:
                // onApproveCancelled hides the loader and reloads the info on success.
                loading.setVisibility(View.VISIBLE);
                presenter.cancelApprove();
                break;
            case R.id.tv_comClose:
                llCompanys.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void openPicker(int count) {
        Intent intent = new Intent(this, PicSelectActivity.class);
        // PicSelectActivity returns its paths as a serializable list under "list", which
        // onActivityResult reads for request code 101.
        intent.putExtra("count", count);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onAddClick() {
        new ChosePhotoSelectDialog(this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
            @Override
            public void onPhotoOptionSelected(int index) {
                if (index == 0) {
                    checkCameraPermission(new PermissionCheckListener() {
                        @Override
                        public void onResult(boolean result) {
                            if (result) {
                                pickingImage = false;
                                takePhoto();
                            }
                        }
                    });
                } else if (index == 1) {
                    checkCameraPermission(new PermissionCheckListener() {
                        @Override
                        public void onResult(boolean result) {
                            if (result) {
                                pickingImage = false;
                                // images includes the placeholder, so 4 minus its size is the room
                                // left for three photos: with one photo (size 2) the picker allows
                                // 2, and with none (size 1) it allows 3.
                                openPicker(4 - images.size());
                            }
                        }
                    });
                }
            }
        }).show();
    }

    @Override
    public void onImageDelete(Image image) {
        // The Image instance passed back by ImageAddView is removed, and the row is redrawn.
        images.remove(image);
        refreshImages();
    }

    @Override
    public void onImageClick(Image image, ImageView view) {
        try {
            List<Uri> imgs = new ArrayList<>();
            // The placeholder is left out of the preview list. Because it is only ever last, a
            // photo's index in images equals its index in this list, and that index keys the
            // clicked view.
            for (Image img : images) {
                if (!"add".equals(img.getImage())) {
                    imgs.add(Uri.parse(img.getImage()));
                }
            }
            if (imgs.size() == 0) {
                return;
            }
            SparseArray<ImageView> views = new SparseArray<>();
            views.put(images.indexOf(image), view);
            imageViewer.show(view, views, imgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader and uploads every path with the same type. A null or empty list does
     * nothing.
     */
    private void uploadImages(final int type, final List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        ScheduledTasks.runNow(new Runnable() {
            @Override
            public void run() {
                // Each path raises pendingUploads before its upload starts, so the loader hides
                // only after the last reply.
                for (String path : paths) {
                    pendingUploads++;
                    uploader.uploadImage(type, "zpcCompany", path);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request 100 is the camera, which writes to photoFile, and the broadcast asks the
            // media scanner to index the new file. The flag is reset after each result, so a later
            // pick defaults to a storefront photo.
            if (requestCode == 100 && photoFile != null) {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
                List<String> paths = new ArrayList<>();
                paths.add(photoFile.getAbsolutePath());
                uploadImages(pickingImage ? 0 : 1, paths);
                pickingImage = false;
            } else if (requestCode == 101) {
                // Request 101 is the picker; uploadImages ignores an empty or missing list.
                List<String> paths = (List<String>) data.getSerializableExtra("list");
                uploadImages(pickingImage ? 0 : 1, paths);
                pickingImage = false;
            }
        }
    }

    /**
     * Target file of the last camera capture, set in takePhoto and read in onActivityResult.
     */
    File photoFile;

    private void takePhoto() {
        // Each capture gets a new file named by the current time in milliseconds.
        photoFile = new File(StorageUtils.getPhotoDir() + System.currentTimeMillis() + ".jpg");
        Uri imageUri;
        String authority = getPackageName() + ".provider";
        // Above API 23 the camera gets a content URI from FileProvider, because Android 7 rejects
        // file URIs passed to other apps; the authority must match a provider declared for this
        // package.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(this, authority, photoFile);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 100);
    }
}
