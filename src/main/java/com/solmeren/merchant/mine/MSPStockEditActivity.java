/*
 * A screen for creating a new special-price stock item, or for editing, deleting or shelf-toggling
 * an existing one; which applies depends on whether the SPStock passed in the intent has an id
 * above zero. onCreate binds the views and reads the "stock" extra, or builds a fresh SPStock. It
 * maps the stored assurance and compensation strings to option numbers 1–4 in stock.zhibao and
 * stock.peifu, then calls populateForm to fill the fields. Images come from the camera (request
 * 100) or PicSelectActivity (request 101), and FeedbackPresenter uploads them. Its callback adds
 * each returned URL to the picture group and counts pendingUploads down to hide the loader. Save
 * checks the fields in order, builds an SPStockRequest and asks StockListPresenter to add or
 * update; every presenter callback hides the loader and closes the screen on success.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.permission.PermissionCallback;
import com.solmeren.library.util.DecimalTextWatcher;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.SPStockRequest;
import com.solmeren.merchant.dialog.AreaSelectDialog;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.entity.SPStock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PicAddGroupView;
import com.solmeren.merchant.widget.XToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MSPStockEditActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_op)
    LinearLayout llOp;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_sxj)
    TextView tvSxj;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.pagv)
    PicAddGroupView pagv;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_oe)
    EditText etOe;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_org_price)
    EditText etOrgPrice;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.tv_zhibao1)
    TextView tvZhibao1;
    @BindView(R.id.tv_zhibao2)
    TextView tvZhibao2;
    @BindView(R.id.tv_zhibao3)
    TextView tvZhibao3;
    @BindView(R.id.tv_zhibao4)
    TextView tvZhibao4;
    @BindView(R.id.et_zhibao)
    EditText etZhibao;
    @BindView(R.id.tv_peifu1)
    TextView tvPeifu1;
    @BindView(R.id.tv_peifu2)
    TextView tvPeifu2;
    @BindView(R.id.tv_peifu3)
    TextView tvPeifu3;
    @BindView(R.id.tv_peifu4)
    TextView tvPeifu4;
    @BindView(R.id.et_peifu)
    EditText etPeifu;
    @BindView(R.id.iv_limt)
    ImageView ivLimt;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.et_limtcount)
    EditText etLimtcount;
    @BindView(R.id.et_stock)
    EditText etStock;
    @BindView(R.id.et_memo)
    EditText etMemo;


    /**
     * Runs delete, add, update and shelf toggle for the item; results come back through the
     * adapter set in initViews.
     */
    StockListPresenter stockPresenter;
    /**
     * The item being edited, which also holds UI-only state: the selected category text, zhibao
     * and peifu (1–4), and the limit flag. It is non-null once onCreate has run, and populateForm
     * and the click handlers depend on that.
     */
    SPStock stock;
    /**
     * Uploads picked or captured images; each finished upload is delivered to onImageUploaded in
     * initViews.
     */
    FeedbackPresenter stockUploader;
    /**
     * Target file of the latest camera launch; onActivityResult reads it for request 100, so it
     * must be set before the capture result arrives.
     */
    File photoFile;
    /**
     * Number of uploads started but not yet reported back; the loader is hidden when the upload
     * callback brings it to zero.
     */
    int pendingUploads;
    /**
     * Created on the first region tap and reused afterwards, so the listener is attached only
     * once.
     */
    AreaSelectDialog areaDialog;

    /**
     * Builds a 60x32dp label with 10dp top and right margins, styled as unselected. Tapping it
     * stores the label's own text as the stock category, so the text is the stored value and must
     * match the strings the save branch maps to category codes.
     */
    private View createCategoryTag(final String category) {
        TextView tv = new TextView(this);
        tv.setText(category);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtils.dp2px(this, 60), DeviceUtils.dp2px(this, 32));
        layoutParams.topMargin = DeviceUtils.dp2px(this, 10);
        layoutParams.rightMargin = DeviceUtils.dp2px(this, 10);
        tv.setLayoutParams(layoutParams);
        tv.setBackgroundResource(R.drawable.bg_label_unselected);
        tv.setTextColor(getResources().getColor(R.color.material_grey_600));
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stock.setStockCategory(category);
                refreshCategoryTags();
            }
        });
        return tv;
    }

    /**
     * Selection is decided by text equality with stock.getStockCategory(). If no label matches,
     * every label is drawn unselected. Each child is cast to TextView, so anll must hold only the
     * labels from createCategoryTag.
     */
    private void refreshCategoryTags() {
        TextView label;
        for (int i = 0; i < anll.getChildCount(); i++) {
            label = (TextView) anll.getChildAt(i);
            boolean isSelected = label.getText().toString().equals(stock.getStockCategory());
            label.setTextColor(getResources().getColor(isSelected ? R.color.colorPrimary : R.color.material_grey_600));
            label.setBackgroundResource(isSelected ? R.drawable.bg_label_select : R.drawable.bg_label_unselected);
        }
    }

    /**
     * Option n of each group gets the filled icon when stock.zhibao (or stock.peifu) equals n. The
     * free-text field is shown only for option 4 and is set to GONE otherwise, so it takes no
     * space.
     */
    private void refreshWarrantyOptions() {
        tvZhibao1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.zhibao == 1 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        tvZhibao2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.zhibao == 2 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        tvZhibao3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.zhibao == 3 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        tvZhibao4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.zhibao == 4 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        etZhibao.setVisibility(stock.zhibao == 4 ? View.VISIBLE : View.GONE);

        tvPeifu1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.peifu == 1 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        tvPeifu2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.peifu == 2 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        tvPeifu3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.peifu == 3 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        tvPeifu4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(stock.peifu == 4 ? R.mipmap.ic_yuan_s : R.mipmap.ic_yuan), null, null, null);
        etPeifu.setVisibility(stock.peifu == 4 ? View.VISIBLE : View.GONE);

    }




    /**
     * Builds a jpg path named by the current time in milliseconds, under the StorageUtils image
     * directory. From SDK 24 a content URI from FileProvider is passed, using the package name
     * plus ".provider" as authority, because file URIs may not be handed to another app there.
     * Request code 100 ties the result to onActivityResult.
     */
    private void openCamera() {
        photoFile = new File(StorageUtils.getImageDirectory() + System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT > 23) {
            String authority = getPackageName() + ".provider";
            uri =  FileProvider.getUriForFile(this, authority, photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 100);
    }

    /**
     * Category labels are rebuilt on every call; removeAllViews keeps repeated calls from adding
     * duplicates.
     */
    private void populateForm() {
        // category
        anll.removeAllViews();
        anll.addView(createCategoryTag("原厂件"));
        anll.addView(createCategoryTag("品牌件"));
        anll.addView(createCategoryTag("配套件"));
        anll.addView(createCategoryTag("拆车件"));
        anll.addView(createCategoryTag("其他"));

        if (stock.getId() > 0) {
            xtb.setTitle("编辑特价商品");
            // images
            List<Image> images = new ArrayList<>();
            // Stored URLs are wrapped as Image, so already-uploaded pictures show in the group and
            // are sent back as they are on save.
            for (String url : stock.getImages()) {
                images.add(new Image(url));
            }
            pagv.setData(images);
            etBrand.setText(stock.getBrand());
            etOe.setText(stock.getOemNo());
            etName.setText(stock.getName());
            // The region is shown as "province-city"; both the save branch and the area dialog
            // split this text on "-".
            tvRegion.setText(stock.getProvince() + "-" + stock.getCity());
            // A darker colour marks a real region, as opposed to the placeholder text.
            tvRegion.setTextColor(getResources().getColor(R.color.material_grey_700));
            etStock.setText(stock.getStock() + "");
            etPrice.setText(stock.getSpecialsPrice() + "");
            etOrgPrice.setText(stock.getPrice() + "");
            etMemo.setText(stock.getMemo());
            // The limit box is switched on only when a positive buy limit is stored; otherwise
            // stock.limit keeps whatever value it arrived with.
            if (stock.getBuyLimit() > 0) {
                stock.limit = true;
                ivLimt.setImageResource(stock.limit ? R.mipmap.ic_check_box_c : R.mipmap.ic_check_box_u);
                tvLimit.setVisibility(stock.limit ? View.VISIBLE : View.INVISIBLE);
                etLimtcount.setVisibility(stock.limit ? View.VISIBLE : View.INVISIBLE);
                etLimtcount.setText(stock.getBuyLimit() + "");
            }
            // The shelf button label follows isOn(), and the toggle sends the whole stock object.
            tvSxj.setText(stock.isOn() ? "下架" : "上架");
        } else {
            // A new item has nothing to delete or shelve, so those two buttons are hidden.
            xtb.setTitle("新增特价商品");
            tvDel.setVisibility(View.GONE);
            tvSxj.setVisibility(View.GONE);
        }
        // Runs after both branches, so a new item also shows its preselected category and default
        // options.
        refreshCategoryTags();
        refreshWarrantyOptions();
    }

    @Override
    protected void releaseResources() {
        // Clears the upload listener set in initViews; the cast fixes the parameter type of the
        // null argument.
        stockUploader.setListener((FeedbackPresenter.NoOpFeedbackListener) null);
    }

    @Override
    protected void initViews() {
        stockUploader = new FeedbackPresenter();
        // Each finished upload decrements the counter and appends the URL. For example, picking
        // three images raises pendingUploads to 3, and the loader hides after the third callback.
        // Every upload is sent with index 0, so images are appended in the order the results
        // arrive.
        stockUploader.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int index, String imageUrl) {
                super.onImageUploaded(index, imageUrl);
                pendingUploads--;
                if (pendingUploads == 0) {
                    loading.setVisibility(View.GONE);
                }
                pagv.addImage(new Image(imageUrl));
            }
        });
        stockPresenter = new StockListPresenter();
        // Every callback hides the loader whatever the result. On success the screen finishes
        // (with a toast, except after a shelf toggle); on failure it stays open with the entered
        // data.
        stockPresenter.setListener(new StockListPresenter.StockListenerAdapter() {

            @Override
            public void onSpStockDeleted(boolean successful) {
                super.onSpStockDeleted(successful);
                loading.setVisibility(View.GONE);
                if (successful) {
                    ToastUtils.show("删除成功");
                    finish();
                }
            }

            @Override
            public void onSpStockAdded(boolean successful) {
                super.onSpStockAdded(successful);
                loading.setVisibility(View.GONE);
                if (successful) {
                    ToastUtils.show("添加成功");
                    finish();
                }
            }

            @Override
            public void onSpShelfToggled(boolean successful) {
                super.onSpShelfToggled(successful);
                loading.setVisibility(View.GONE);
                if (successful) {
                    finish();
                }
            }

            @Override
            public void onSpStockUpdated(boolean successful) {
                super.onSpStockUpdated(successful);
                loading.setVisibility(View.GONE);
                if (successful) {
                    ToastUtils.show("更新成功");
                    finish();
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result does nothing, and photoFile keeps its previous value.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && photoFile != null) {
                // Broadcasts the captured file to the media scanner, then uploads it as a
                // one-element path list.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile));
                sendBroadcast(intent);
                List<String> paths = new ArrayList<>();
                paths.add(photoFile.getAbsolutePath());
                uploadImages(paths);
            }
            if (requestCode == 101) {
                // The picker returns its chosen paths as a serializable list under "list";
                // uploadImages ignores a null or empty list.
                List<String> paths = (List<String>) data.getSerializableExtra("list");
                uploadImages(paths);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_mystock_edit);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);

        // Caps the group at 8 images; the picker is then asked for the slots left, e.g. 5 images
        // present leaves 3.
        pagv.setMaxSize(8);
        pagv.setListener(new PicAddGroupView.OnAddListener() {
            @Override
            public void onAdd() {
                new ChosePhotoSelectDialog(MSPStockEditActivity.this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
                    @Override
                    public void onPhotoOptionSelected(int which) {
                        // Option 0 opens the camera and option 1 the image picker; both wait for
                        // the camera permission callback and do nothing if it is refused.
                        if (which == 0) {
                            checkCameraPermission(new PermissionCallback() {
                                @Override
                                public void onResult(boolean result) {
                                    if (result) {
                                        openCamera();
                                    }
                                }
                            });
                        } else if (which == 1) {
                            checkCameraPermission(new PermissionCallback() {
                                @Override
                                public void onResult(boolean result) {
                                    if (result) {
                                        openImagePicker(8 - pagv.getImageCount());
                                    }
                                }
                            });
                        }
                    }
                }).show();
            }
        });

        // A one-shot pre-draw listener. It removes itself first so it runs only once, then places
        // llOp 60dp above the bottom of flContainer. It uses the measured height, which is known
        // only after layout, and returns true so the frame still draws.
        flContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = flContainer.getHeight();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llOp.getLayoutParams();
                params.topMargin = height - DeviceUtils.dp2px(flContainer.getContext(), 60);
                llOp.setLayoutParams(params);
                return true;
            }
        });

        // A transformation method changes only what is displayed; save reads the typed text and
        // strips its spaces without uppercasing it.
        etOe.setTransformationMethod(new UpperCaseTransformation());
        etPrice.addTextChangedListener(new DecimalTextWatcher(etPrice));
        etOrgPrice.addTextChangedListener(new DecimalTextWatcher(etOrgPrice));
        // stock must be set before populateForm, which reads its fields. With no extra, a new item
        // starts with the first category label selected.
        stock = (SPStock) getIntent().getSerializableExtra("stock");
        if (stock == null) {
            stock = new SPStock();
            stock.setStockCategory("原厂件");
        }
        // An empty assurance selects option 2. The three fixed strings map to 1–3, and any other
        // non-empty value selects 4 with the text placed in the custom field.
        if (StringUtils.isEmpty(stock.getCustomAssurance())) {
            stock.zhibao = 2;
        } else {
            stock.zhibao = "无质保".equals(stock.getCustomAssurance()) ? 1 :
                    "质保1月".equals(stock.getCustomAssurance()) ? 2 : "质保3月".equals(stock.getCustomAssurance()) ? 3 : 4;
        }
        if (stock.zhibao == 4) {
            etZhibao.setText(stock.getCustomAssurance());
        }
        // Compensation uses the same mapping: empty gives option 2, the three fixed strings give
        // 1–3, and anything else gives 4 with the text kept for editing.
        if (StringUtils.isEmpty(stock.getCustomCompensation())) {
            stock.peifu = 2;
        } else {
            stock.peifu = "无赔付".equals(stock.getCustomCompensation()) ? 1 :
                    "假一赔三".equals(stock.getCustomCompensation()) ? 2 : "假一赔五".equals(stock.getCustomCompensation()) ? 3 : 4;
        }
        if (stock.peifu == 4) {
            etPeifu.setText(stock.getCustomCompensation());
        }
        populateForm();
    }



    @OnClick({R.id.iv_limt, R.id.tv_region, R.id.tv_del, R.id.tv_sxj, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_limt:
                // INVISIBLE rather than GONE keeps the row's layout steady while the limit fields
                // are hidden.
                stock.limit = !stock.limit;
                ivLimt.setImageResource(stock.limit ? R.mipmap.ic_check_box_c : R.mipmap.ic_check_box_u);
                tvLimit.setVisibility(stock.limit ? View.VISIBLE : View.INVISIBLE);
                etLimtcount.setVisibility(stock.limit ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.tv_region: {
                if (areaDialog == null) {
                    areaDialog = new AreaSelectDialog(this, new AreaSelectDialog.AreaSelectListener() {
                        @Override
                        public void onAreaSelected(int p, int c, int d, String selection) {
                            // The dialog's selection is split on "-": part 0 becomes the province
                            // and part 1 the city.
                            stock.setProvince(selection.split("-")[0]);
                            stock.setCity(selection.split("-")[1]);
                            tvRegion.setText(selection);
                            tvRegion.setTextColor(getResources().getColor(R.color.material_grey_700));
                        }
                    });
                }
                // If either province or city is missing, the dialog opens at fixed default names;
                // otherwise it opens at the stored ones.
                if (StringUtils.isEmpty(stock.getProvince()) || StringUtils.isEmpty(stock.getCity())) {
                    areaDialog.showByNames("上海市", "市辖区", null);
                } else {
                    areaDialog.showByNames(stock.getProvince(), stock.getCity(), null);
                }
                break;
            }
            case R.id.tv_del: {
                // Deletion needs confirmation, and the loader is shown only after the user agrees.
                TipDialog tipDialog = new TipDialog(this, new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean ok) {
                        if (ok) {
                            loading.setVisibility(View.VISIBLE);
                            stockPresenter.deleteSpStock(stock.getId());
                        }
                    }
                });
                tipDialog.setContent("确定删除此到货信息吗？");
                tipDialog.show();
                break;
            }
            case R.id.tv_sxj: {
                // The shelf toggle is sent at once, with no confirmation.
                loading.setVisibility(View.VISIBLE);
                stockPresenter.toggleSpStockShelf(stock);
                break;
            }
            case R.id.tv_save: {
                // Fields are checked in a fixed order. The first failure shows a toast and breaks
                // out of the switch, so nothing is sent and the loader stays hidden.
                SPStockRequest request = new SPStockRequest();
                List<Image> images = pagv.getImages();
                if (images.size() == 0) {
                    ToastUtils.show("请上传商品图片（至少一张）");
                    break;
                }
                List<String> imgList = new ArrayList<>();
                for (Image image : images) {
                    imgList.add(image.getImage());
                }
                request.setImages(imgList);
                // All spaces are removed from brand and OE; the name is only trimmed and
                // uppercased.
                String brand = etBrand.getText().toString().replaceAll(" ", "");
                if (StringUtils.isEmpty(brand)) {
                    ToastUtils.show("请填写品牌");
                    break;
                }
                request.setBrand(brand);
                String oe = etOe.getText().toString().replaceAll(" ", "");
                if (StringUtils.isEmpty(oe)) {
                    ToastUtils.show("请输入配件编号");
                    break;
                }
                request.setOemNo(oe);
                String name = etName.getText().toString().trim().toUpperCase();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入配件名称");
                    break;
                }
                request.setName(name);
                // The region is checked by comparing it with the placeholder text, then split on
                // "-" into province and city.
                if ("请选择货源地".equals(tvRegion.getText().toString())) {
                    ToastUtils.show("请选择货源地");
                    break;
                }
                request.setProvince(tvRegion.getText().toString().split("-")[0]);
                request.setCity(tvRegion.getText().toString().split("-")[1]);
                String orgPrice = etOrgPrice.getText().toString();
                if (StringUtils.isEmpty(orgPrice)) {
                    ToastUtils.show("请输入原价");
                    break;
                }
                request.setPrice(orgPrice);
                String price = etPrice.getText().toString();
                if (StringUtils.isEmpty(price)) {
                    ToastUtils.show("请输入活动价");
                    break;
                }
                request.setSpecialsPrice(price);

                // This local string shadows the stock field, which is why the code below uses
                // this.stock.
                String stock = etStock.getText().toString();
                if (StringUtils.isEmpty(stock)) {
                    ToastUtils.show("请输入库存数量");
                    break;
                }
                request.setStock(stock);
                // A buy limit is checked and sent only while the limit box is on; otherwise the
                // request gets no buy limit.
                if (this.stock.limit) {
                    if (StringUtils.isEmpty(etLimtcount.getText().toString())) {
                        ToastUtils.show("请输入限购数量");
                        break;
                    }
                    int limit = Integer.valueOf(etLimtcount.getText().toString());
                    if (limit < 1) {
                        ToastUtils.show("限购数量必须大于1件");
                        break;
                    }
                    request.setBuyLimit(limit);
                }
                String zhibao = etZhibao.getText().toString().replaceAll(" ", "");
                // Option 4 requires non-empty custom text. Options 1 and 3 map to their fixed
                // strings and any other value to the option-2 string, matching the mapping in
                // onCreate.
                if (this.stock.zhibao == 4) {
                    if (StringUtils.isEmpty(zhibao)) {
                        ToastUtils.show("请填写质保期限");
                        break;
                    }
                    request.setCustomAssurance(zhibao);
                } else {
                    request.setCustomAssurance(this.stock.zhibao == 1 ? "无质保" : this.stock.zhibao == 3 ? "质保3月" : "质保1月");
                }
                if (this.stock.peifu == 4) {
                    String peifu = etPeifu.getText().toString().replaceAll(" ", "");
                    if (StringUtils.isEmpty(peifu)) {
                        ToastUtils.show("请填写赔付政策");
                        break;
                    }
                    request.setCustomCompensation(peifu);
                } else {
                    request.setCustomCompensation(this.stock.peifu == 1 ? "无赔付" : this.stock.peifu == 3 ? "假一赔五" : "假一赔三");
                }
                // In the display order of populateForm, the category labels map to codes 1, 3, 5,
                // 4 and 2; a category that matches none gives null.
                request.setStockCategory("原厂件".equals(this.stock.getStockCategory()) ? "1" :
                        "品牌件".equals(this.stock.getStockCategory()) ? "3" :
                                "拆车件".equals(this.stock.getStockCategory()) ? "4" :
                                        "配套件".equals(this.stock.getStockCategory()) ? "5" :
                                                "其他".equals(this.stock.getStockCategory()) ? "2" : null);
                request.setMemo(etMemo.getText().toString().replaceAll(" ", ""));
                loading.setVisibility(View.VISIBLE);
                // An existing id means update, sent with that id as partId; otherwise a new item
                // is added.
                if (this.stock.getId() > 0) {
                    request.setPartId(this.stock.getId());
                    stockPresenter.updateSpStock(request);
                } else {
                    stockPresenter.addSpStock(request);
                }
                break;
            }
        }
    }

    @OnClick({R.id.tv_zhibao1, R.id.tv_zhibao2, R.id.tv_zhibao3, R.id.tv_zhibao4, R.id.tv_peifu1, R.id.tv_peifu2,
            R.id.tv_peifu3, R.id.tv_peifu4})
    public void onViewClicked2(View view) {
        // Stores the tapped option number for its group; the two groups are independent, and both
        // are redrawn after any change.
        switch (view.getId()) {
            case R.id.tv_zhibao1:stock.zhibao=1;
                break;
            case R.id.tv_zhibao2:stock.zhibao=2;
                break;
            case R.id.tv_zhibao3:stock.zhibao=3;

                break;
            case R.id.tv_zhibao4:stock.zhibao=4;
                break;
            case R.id.tv_peifu1:stock.peifu=1;
                break;
            case R.id.tv_peifu2:stock.peifu=2;
                break;
            case R.id.tv_peifu3:stock.peifu=3;
                break;
            case R.id.tv_peifu4:stock.peifu=4;
                break;

        }
        refreshWarrantyOptions();

    }

    private void uploadImages(final List<String> imgs) {
        // A null or empty list returns before the loader is shown, so the counter is never left
        // waiting.
        if (imgs == null || imgs.isEmpty()) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        ScheduledTasks.runNow(new Runnable() {
            @Override
            public void run() {
                // The counter is raised before each upload call, so the callback can tell when the
                // last result has arrived.
                for (String img : imgs) {
                    pendingUploads++;
                    stockUploader.uploadImage(0, "stock", img);
                }
            }
        });
    }

    /**
     * count is the number of free slots in the picture group; the chosen paths come back to
     * onActivityResult under request 101.
     */
    private void openImagePicker(int count) {
        Intent intent = new Intent(this, PicSelectActivity.class);
        intent.putExtra("count", count);
        startActivityForResult(intent, 101);
    }
}
