/*
 * Edits one stock entry, either a new one or one passed in as the "stock" extra, and sends it to
 * StockListPresenter to be created, saved, deleted, or put on or taken off the shelf. onCreate
 * binds the views, sets up the photo adder and fills the form through initStockViews. initViews
 * builds the two presenters; each stock callback hides the loading view and closes the screen on
 * success. Photos come from the camera (request 100) or a picker (request 101) and go through
 * uploadImages to FeedbackPresenter, whose callback adds each returned URL to the picture group.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.util.DecimalTextWatcher;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.UpperCaseTransformation;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PicAddGroupView;
import com.solmeren.merchant.widget.XToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MNewStockEditActivity extends BaseActivity {

    /**
     * Used here only for image uploads; its callback counts pendingUploads down.
     */
    FeedbackPresenter editPresenter;
    StockListPresenter stockPresenter;
    /**
     * Uploads started but not yet reported back; the loading view hides when this falls to zero.
     */
    int pendingUploads;
    /**
     * Target file of the latest camera capture, which onActivityResult reads for request code 100.
     */
    File photoFile;
    /**
     * Form state shared by the category tabs, the brand dialog and the save path. An id above zero
     * marks an entry that already exists.
     */
    NewStock stock;
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.et_oe)
    EditText etOe;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.pagv)
    PicAddGroupView pagv;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_sxj)
    TextView tvSxj;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_op)
    LinearLayout llOp;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.et_price)
    EditText etPrice;

    /**
     * Builds one category tab of 60 by 32 dp with a 10 dp top and right margin. Tapping it stores
     * its name as the stock's category and repaints every tab.
     */
    private View createCategoryTab(String name) {
        TextView tv = new TextView(this);
        tv.setText(name);
        int width = DeviceUtils.dp2px(this, 60.0F);
        int height = DeviceUtils.dp2px(this, 32.0F);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.topMargin = DeviceUtils.dp2px(this, 10.0F);
        lp.rightMargin = DeviceUtils.dp2px(this, 10.0F);
        tv.setLayoutParams(lp);
        tv.setBackgroundResource(R.drawable.bg_solid_gray);
        tv.setTextColor(getResources().getColor(R.color.color_inquiry_adapter_0046));
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures name, so each tab writes its own label into stock.
                stock.setCategoryName(name);
                updateCategorySelection();
            }
        });
        return tv;
    }

    // Highlights the tab whose text matches the stock's current category
    private void updateCategorySelection() {
        // Assumes every child of anll is a TextView. A tab matches by exact text against the
        // category name, so a null category leaves every tab unselected.
        for (int i = 0; i < anll.getChildCount(); i++) {
            TextView textView = (TextView) anll.getChildAt(i);
            boolean selected = textView.getText().toString().equals(stock.getCategoryName());
            textView.setTextColor(getResources().getColor(selected ? R.color.color_inquiry_adapter_0023 : R.color.color_inquiry_adapter_0046));
            textView.setBackgroundResource(selected ? R.drawable.bg_solid_gaoyang : R.drawable.bg_solid_gray);
        }
    }

    private void takePhoto() {
        // The file name is the current time in milliseconds, so each capture gets a new file
        // unless two happen in the same millisecond.
        photoFile = new File(StorageUtils.getPictureDir() + System.currentTimeMillis() + ".jpg");
        String authority = getPackageName() + ".provider";
        Uri uri;
        // Above API 23 the camera app gets the file through the FileProvider authority
        // "<package>.provider"; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(this, authority, photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 100 marks a camera capture for onActivityResult.
        startActivityForResult(intent, 100);
    }

    private void initStockViews() {
        // Clears any earlier tabs so repeated calls do not duplicate the five category tabs.
        anll.removeAllViews();
        anll.addView(createCategoryTab("原厂件"));
        anll.addView(createCategoryTab("品牌件"));
        anll.addView(createCategoryTab("配套件"));
        anll.addView(createCategoryTab("拆车件"));
        anll.addView(createCategoryTab("其他"));

        // An id above zero means the entry exists, so the form is filled from it. Otherwise the
        // delete and shelf buttons are hidden, since both act on an id.
        if (stock.getId() > 0) {
            xtb.setTitle("到货信息编辑");
            List<Image> images = new ArrayList<>();
            // Wraps each stored image path in an Image so the picture group shows the existing
            // photos.
            for (String path : stock.getImages()) {
                images.add(new Image(path));
            }
            pagv.setData(images);
            tvBrand.setText(stock.getBrandName());
            etOe.setText(stock.getOeNo());
            etDes.setText(stock.getPartDescription());
            etCount.setText(stock.getEditCount());
            etPrice.setText(stock.getEditPrice());
            // The label names the opposite of the current state: a pulled-off entry shows the
            // put-on-shelf label, which matches the branch taken in onViewClicked.
            tvSxj.setText(stock.isPullOff() ? "上架" : "下架");
        } else {
            xtb.setTitle("新增到货信息");
            tvDel.setVisibility(View.GONE);
            tvSxj.setVisibility(View.GONE);
        }
        // Runs last so the tabs just added reflect the stock's category.
        updateCategorySelection();
    }

    @Override
    protected void releaseResources() {
        // Detaches the upload listener so late upload callbacks no longer touch the views.
        editPresenter.setListener(null);
    }

    @Override
    protected void initViews() {
        editPresenter = new FeedbackPresenter();
        editPresenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int index, String url) {
                super.onImageUploaded(index, url);
                // Each finished upload lowers the counter, and each URL is added as soon as it
                // arrives. With 3 paths the counter goes 3, 2, 1, 0, and the loading view hides
                // only after the third callback.
                pendingUploads--;
                if (pendingUploads == 0) {
                    loading.setVisibility(View.GONE);
                }
                pagv.addImage(new Image(url));
            }
        });
        stockPresenter = new StockListPresenter();
        stockPresenter.setListener(new StockListPresenter.StockListenerAdapter() {
            @Override
            public void onNewStockCreated(boolean success) {
                super.onNewStockCreated(success);
                // Each stock callback hides the loading view whatever the outcome. On success it
                // closes the screen; on failure the screen stays open with the form intact.
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("添加成功");
                    finish();
                }

            }

            @Override
            public void onNewStockSaved(boolean success) {
                super.onNewStockSaved(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("更新成功");
                    finish();
                }

            }

            @Override
            public void onNewStockPutOnShelf(boolean success) {
                super.onNewStockPutOnShelf(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("上架成功");
                    finish();
                }
            }

            @Override
            public void onNewStockPulledOff(boolean success) {
                super.onNewStockPulledOff(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("下架成功");
                    finish();
                }
            }

            @Override
            public void onNewStockDeleted(boolean success) {
                super.onNewStockDeleted(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("删除成功");
                    finish();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            // The camera result needs photoFile, which only takePhoto sets.
            if (requestCode == 100 && photoFile != null) {
                // Broadcasts a media scan for the new photo file, then uploads it as a batch of
                // one.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(photoFile);
                intent.setData(uri);
                sendBroadcast(intent);

                List<String> list = new ArrayList<>();
                list.add(photoFile.getAbsolutePath());
                uploadImages(list);
            } else if (requestCode == 101) {
                // The picker returns its chosen paths as a serializable list under "list";
                // uploadImages drops a null or empty list.
                List<String> list = (List<String>) data.getSerializableExtra("list");
                uploadImages(list);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_new_stock_edit);
        ButterKnife.bind(this);
        // Caps the picture group at 8 images, the same limit used for the picker count below.
        pagv.setMaxSize(8);
        pagv.setListener(new PicAddGroupView.OnAddListener() {
            @Override
            public void onAdd() {

                ChosePhotoSelectDialog dialog = new ChosePhotoSelectDialog(MNewStockEditActivity.this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {

                    @Override
                    public void onPhotoOptionSelected(int type) {
                        if (type == 0) {
                            //拍照
                            checkCameraPermission(new PermissionCheckListener() {
                                @Override
                                public void onResult(boolean granted) {
                                    if (granted) {
                                        takePhoto();
                                    }
                                }
                            });
                        } else if (type == 1) {
                            //选照片
                            checkCameraPermission(new PermissionCheckListener() {
                                @Override
                                public void onResult(boolean granted) {
                                    if (granted) {
                                        // Free slots for the picker: with 3 images already added,
                                        // 8 - 3 = 5.
                                        int lastCount = 8 - pagv.getImageCount();
                                        openImagePicker(lastCount);
                                    }
                                }
                            });
                        }
                    }
                });
                dialog.show();
            }
        });
        // Waits for the first pre-draw so flContainer has a measured height, then removes itself
        // so the adjustment runs once.
        flContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = flContainer.getHeight();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llOp.getLayoutParams();
                // Pins the action row 60 dp above the container's bottom. For example, a 1600 px
                // container where 60 dp is 180 px gives a top margin of 1420 px.
                lp.topMargin = height - DeviceUtils.dp2px(flContainer.getContext(), 60.0F);
                llOp.setLayoutParams(lp);
                return true;
            }
        });

        // Shows the OE number in upper case. The save path also upper-cases the stored value, so
        // the shown and saved text agree.
        etOe.setTransformationMethod(new UpperCaseTransformation());
        etPrice.addTextChangedListener(new DecimalTextWatcher(etPrice));
        // An existing entry comes in through the "stock" extra; without it, a new entry starts
        // with the first category selected.
        stock = (NewStock) getIntent().getSerializableExtra("stock");
        if (stock == null) {
            stock = new NewStock();
            stock.setCategoryName("原厂件");
        }
        initStockViews();
    }

    @OnClick({R.id.tv_brand, R.id.tv_del, R.id.tv_sxj, R.id.tv_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_brand:
                BrandSelectDialog dialog = new BrandSelectDialog(this, new BrandSelectDialog.BrandSelectListener() {
                    @Override
                    public void onBrandSelected(Brand brand) {
                        // The dialog writes the brand code and name straight into stock, and save
                        // checks that both are set.
                        tvBrand.setText(brand.getName());
                        stock.setBrandCode(brand.getCode());
                        stock.setBrandName(brand.getName());
                    }
                });
                dialog.show();
                break;
            case R.id.tv_del:
                TipDialog d = new TipDialog(this, new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean confirm) {
                        if (confirm) {
                            loading.setVisibility(View.VISIBLE);
                            // Deletion waits for confirmation, then for onNewStockDeleted, which
                            // closes the screen on success.
                            stockPresenter.deleteNewStock(stock.getId());
                        }
                    }
                });
                d.setContent("确定删除此到货信息吗？");
                d.show();
                break;
            case R.id.tv_sxj:
                loading.setVisibility(View.VISIBLE);
                // Pulled-off entries go through putNewStockOnShelf, all others through
                // pullNewStockOffShelf. Their callbacks show the matching toasts and close the
                // screen.
                if (stock.isPullOff()) {
                    stockPresenter.putNewStockOnShelf(stock.getId());
                } else {
                    stockPresenter.pullNewStockOffShelf(stock.getId());
                }
                break;
            case R.id.tv_save:
                // Both checks run before any field is copied or the loading view is shown, so a
                // missing brand or OE number leaves stock unchanged.
                if (StringUtils.isEmpty(stock.getBrandName()) || StringUtils.isEmpty(stock.getBrandCode())) {
                    ToastUtils.show("请选择品牌");
                    return;
                }
                String oeNo = etOe.getText().toString().trim().toUpperCase();
                if (StringUtils.isEmpty(oeNo)) {
                    ToastUtils.show("请输入OE号");
                    return;
                }
                stock.setOeNo(oeNo);
                stock.setPartDescription(etDes.getText().toString().trim());

                stock.setCount(etCount.getText().toString().trim());
                stock.setPrice(etPrice.getText().toString().trim());

                // Maps the category label to its id: 原厂件 to 1, 其他 to 2, 品牌件 to 3, 拆车件 to 4, 配套件 to
                // 5. Any other label leaves categoryId null.
                stock.categoryId = "原厂件".equals(stock.getCategoryName()) ? "1" :
                                   "品牌件".equals(stock.getCategoryName()) ? "3" :
                                   "拆车件".equals(stock.getCategoryName()) ? "4" :
                                   "配套件".equals(stock.getCategoryName()) ? "5" :
                                   "其他".equals(stock.getCategoryName()) ? "2" : null;
                List<Image> images = pagv.getImages();

                // Joins the image URLs with commas and drops the trailing comma, so a and b become
                // "a,b," and then "a,b". With no images the paths are set to an empty string.
                if (images.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Image img : images) {
                        sb.append(img.getImage() + ",");
                    }
                    String imgStr = sb.substring(0, sb.length() - 1);
                    stock.setImagePaths(imgStr);
                } else {
                    stock.setImagePaths("");
                }
                loading.setVisibility(View.VISIBLE);
                // Existing entries are saved and new ones created; the matching callback hides the
                // loading view.
                if (stock.getId() > 0) {
                    stockPresenter.saveNewStock(stock);
                } else {
                    stockPresenter.createNewStock(stock);
                }

                break;
        }
    }

    private void uploadImages(final List<String> paths) {
        // Returns before showing the loading view, so an empty result cannot leave it stuck on
        // screen.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        loading.setVisibility(View.VISIBLE);

        ScheduledTasks.runNow(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    // The counter rises once per path just before that upload starts, so the
                    // upload callbacks can count back down to zero.
                    pendingUploads++;
                    // Every image goes up with index 0 under "stock". The callback does not use
                    // the index to place the image.
                    editPresenter.uploadImage(0, "stock", path);
                }
            }
        });
    }

    private void openImagePicker(int lastCount) {
        // Passes the number of free slots as "count" and uses request code 101, so
        // onActivityResult reads the returned list.
        Intent intent = new Intent(this, PicSelectActivity.class);
        intent.putExtra("count", lastCount);
        startActivityForResult(intent, 101);
    }
}
