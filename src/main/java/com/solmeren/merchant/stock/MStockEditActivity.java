/*
 * Edits one stock record passed in the launching intent, in a mode chosen by the "type" extra: 0
 * edits pictures, 1 edits brand and quality category, and 2 edits stock count and tax-inclusive
 * price. onCreate reads the extras, and bindData then shows and fills only the section for that
 * mode. In picture mode, pictures come from the camera (request 100) or a picker activity (request
 * 101), and each path is uploaded through imageUploader. Each uploaded URL is added to the picture
 * group, and pendingUploads counts the outstanding uploads so the loading view can be hidden.
 * Saving builds an update request, overrides the fields for the current mode, and sends it through
 * stockPresenter, whose success callback closes the screen.
 */
package com.solmeren.merchant.stock;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.permission.PermissionCallback;
import com.solmeren.library.util.DecimalTextWatcher;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.ZeroTextWatcher;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.MStockUpdateRequest;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.entity.Stock;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.StockPresenter;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PicAddGroupView;
import com.solmeren.merchant.widget.XToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MStockEditActivity extends BaseActivity {


    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.pagv)
    PicAddGroupView pagv;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_sel_count)
    TextView tvSelCount;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.ll_pp)
    LinearLayout llPp;
    @BindView(R.id.ll_kp)
    LinearLayout llKp;


    /**
     * Comes from the intent and is changed in place by category tag taps.
     */
    Stock stock;
    int type;
    StockPresenter stockPresenter;
    FeedbackPresenter imageUploader;
    /**
     * Raised once per path in uploadImages and lowered once per upload callback; the loading view
     * hides when it reaches 0.
     */
    int pendingUploads;
    /**
     * Kept between launching the camera and onActivityResult so the result handler knows which
     * file was written.
     */
    File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_m_stock_edit_activity_0040);
        ButterKnife.bind(this);
        // This title is replaced by the mode title in bindData once a stock is present.
        xtb.setTitle("库存添加");
        // A missing extra defaults to 0, which is picture mode.
        type = getIntent().getIntExtra("type", 0);
        stock = (Stock) getIntent().getSerializableExtra("stock");
        // Without a stock there is nothing to show, so the screen closes before bindData would
        // dereference it.
        if (stock == null) {
            finish();
            return;
        }
        bindData();

    }


    private void bindData() {
        // Any type other than 0 or 1 gets the third title, even though only type 2 has a visible
        // section.
        xtb.setTitle(type == 0 ? "图片编辑" : type == 1 ? "品牌品质" : "库存价格");
        ImageManager.getInstance().display(stock.getPostImage(), ivPic, R.mipmap.ic_hot_image_fragment_0089);
        tvName.setText(stock.getPartName());
        tvNo.setText("配件编号：" + stock.getSn());

        // All three sections are hidden first so that at most one becomes visible.
        llPic.setVisibility(View.GONE);
        llPp.setVisibility(View.GONE);
        llKp.setVisibility(View.GONE);
        if (type == 0) {//图片编辑
            llPic.setVisibility(View.VISIBLE);
            // The 10-picture cap is also used below to work out how many more pictures the picker
            // may return.
            pagv.setMaxSize(10);
            pagv.setListener(new PicAddGroupView.OnAddListener() {
                @Override
                public void onAdd() {
                    new ChosePhotoSelectDialog(MStockEditActivity.this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
                        @Override
                        public void onPhotoOptionSelected(int type) {
                            // 0: take a photo, 1: pick from the gallery
                            if (type == 0) {
                                checkCameraPermission(new PermissionCallback() {
                                    @Override
                                    public void onResult(boolean result) {
                                        if (result) {
                                            launchCamera();
                                        }
                                    }
                                });
                            } else if (type == 1) {
                                checkCameraPermission(new PermissionCallback() {
                                    @Override
                                    public void onResult(boolean result) {
                                        if (result) {
                                            // Only the free slots are requested; for example, with
                                            // 3 pictures shown the picker is asked for up to 7.
                                            launchPicSelector(10 - pagv.getImageCount());
                                        }
                                    }
                                });
                            }
                        }
                    }).show();
                }
            });

            // The stock's existing image URLs seed the group, and saving later reads the list back
            // from the group.
            List<Image> data = new ArrayList<>();
            for (String image : stock.getImages()) {
                data.add(new Image(image));
            }
            pagv.setData(data);
        }

        if (type == 2) {//库存价格
            llKp.setVisibility(View.VISIBLE);

            etPrice.addTextChangedListener(new DecimalTextWatcher(etPrice));
            etCount.addTextChangedListener(new ZeroTextWatcher(etCount));

            // Zero or negative values leave the field blank; for example, a stock of 0 shows an
            // empty field, and save rejects empty fields.
            if (stock.getStock() > 0) {
                etCount.setText(stock.getStock() + "");
            }
            if (stock.getTaxPrice() > 0) {
                etPrice.setText(stock.getTaxPrice() + "");
            }

        }

        if (type == 1) {
            llPp.setVisibility(View.VISIBLE);
            // Clearing first keeps the five tags from being added twice if this runs again.
            anll.removeAllViews();
            anll.addView(createCategoryTag("原厂件"));
            anll.addView(createCategoryTag("品牌件"));
            anll.addView(createCategoryTag("配套件"));
            anll.addView(createCategoryTag("拆车件"));
            anll.addView(createCategoryTag("其他"));
            etBrand.setText(stock.getBrand());
            // Highlights the tag whose text equals the stock's current category name.
            updateCategoryTags();
        }
    }


    /**
     * Builds one 60×32 dp tag. Tapping it stores the name and a matching category id on the stock,
     * then refreshes the highlight on all tags.
     */
    private View createCategoryTag(final String name) {
        TextView tvTag = new TextView(this);
        tvTag.setText(name);
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(DeviceUtils.dp2px(this, 60.0F), DeviceUtils.dp2px(this, 32.0F));
        tagParams.topMargin = DeviceUtils.dp2px(this, 10.0F);
        tagParams.rightMargin = DeviceUtils.dp2px(this, 10.0F);
        tvTag.setLayoutParams(tagParams);
        tvTag.setBackgroundResource(R.drawable.bg_label_gray_2);
        tvTag.setTextColor(getResources().getColor(R.color.color_inquiry_adapter_0046));
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stock.setStockCategoryName(name);
                // Ids do not follow display order: 原厂件→1, 其他→2, 品牌件→3, 拆车件→4, 配套件→5. Any other
                // name keeps 0.
                int category = 0;
                if ("原厂件".equals(name)) {
                    category = 1;
                } else if ("品牌件".equals(name)) {
                    category = 3;
                } else if ("拆车件".equals(name)) {
                    category = 4;
                } else if ("配套件".equals(name)) {
                    category = 5;
                } else if ("其他".equals(name)) {
                    category = 2;
                }
                stock.setCategoryId(category);
                updateCategoryTags();
            }
        });
        return tvTag;
    }


    /**
     * A tag is selected by text equality, so if the stock's category name matches no tag, every
     * tag stays gray.
     */
    private void updateCategoryTags() {
        for (int i = 0; i < anll.getChildCount(); i++) {
            // The cast holds because only createCategoryTag adds children to this layout.
            TextView tv = (TextView) anll.getChildAt(i);
            boolean selected = tv.getText().toString().equals(stock.getStockCategoryName());
            tv.setTextColor(getResources().getColor(selected ? R.color.color_inquiry_adapter_0023 : R.color.color_inquiry_adapter_0046));
            tv.setBackgroundResource(selected ? R.drawable.bg_label_blue_2 : R.drawable.bg_label_gray_2);
        }
    }

    @Override
    protected void initViews() {//p层语句初始化

        imageUploader = new FeedbackPresenter();
        imageUploader.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int index, String url) {
                super.onImageUploaded(index, url);
                // With two paths the count starts at 2; the first callback drops it to 1 and
                // loading stays visible, and the second drops it to 0 and hides it. Each URL is
                // added as it arrives.
                pendingUploads--;
                if (pendingUploads == 0) {
                    loading.setVisibility(View.GONE);
                }
                pagv.addImage(new Image(url));
            }
        });

        stockPresenter = new StockPresenter();
        // On success these callbacks show a toast and close the screen; on failure they only hide
        // the loading view, so the user stays on the form.
        stockPresenter.setView(new StockPresenter.StockViewAdapter() {
            @Override
            public void onStockUpdated(boolean result) {
                super.onStockUpdated(result);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("更新成功");
                    finish();
                }
            }

            @Override
            public void onStockDeleted(boolean result) {
                super.onStockDeleted(result);
                loading.setVisibility(View.GONE);
                if (result) {
                    ToastUtils.show("删除成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void releaseResources() {

    }


    private void launchCamera() {
        // The file name is the current time in milliseconds, so each shot gets a new file.
        photoFile = new File(StorageUtils.getPhotoDir() + System.currentTimeMillis() + ".jpg");
        Uri photoUri;
        String authority = getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            photoUri = FileProvider.getUriForFile(this, authority, photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Request code 100 is matched in onActivityResult together with photoFile.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            //拍照上传
            if (requestCode == 100 && photoFile != null) {
                //通知图库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));

                // The camera produces one file, which is wrapped as a one-item list for
                // uploadImages.
                List<String> paths = new ArrayList<>();
                paths.add(photoFile.getAbsolutePath());
                uploadImages(paths);
            }
            if (requestCode == 101) {
                // The picker returns its paths as a serializable list under "list"; uploadImages
                // ignores a null or empty list.
                List<String> paths = (List<String>) data.getSerializableExtra("list");
                uploadImages(paths);
            }
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The request starts from the stock's stored values, so fields that are not edited in this
        // mode are sent unchanged.
        MStockUpdateRequest r = new MStockUpdateRequest(stock.getId(), stock.getTaxPrice(), stock.getStock(), stock.getBrand(), stock.getCategoryId(), stock.getImages());
        if (type == 0) {
            List<String> images = new ArrayList<>();
            // In picture mode the request carries the pictures the group holds now, including
            // newly uploaded ones, in place of the stock's list.
            for (Image image : pagv.getImages()) {
                images.add(image.getImage());
            }
            r.setPartImages(images);
        } else if (type == 2) {

            String priceStr = etPrice.getText().toString();
            String countStr = etCount.getText().toString();
            // Both fields are required; an empty field returns before the loading view is shown.
            if (StringUtils.isEmpty(priceStr)) {
                ToastUtils.show("请输入含税售价");
                return;
            }

            if (StringUtils.isEmpty(countStr)) {
                ToastUtils.show("请输入库存数量");
                return;
            }

            // If a value fails to parse, the error is only printed and the request keeps the
            // stock's stored value for that field. Because price is set first, a bad count still
            // sends the new price.
            try {
                r.setTaxPrice(Float.valueOf(priceStr));
                r.setStock(Integer.valueOf(countStr));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type == 1) {
            String brand = etBrand.getText().toString();
            if (StringUtils.isEmpty(brand)) {
                ToastUtils.show("请输入品牌");
                return;
            }
            r.setBrandName(brand);
            // This is the id from the last tag tap, or the stock's original id if no tag was
            // tapped.
            r.setCategoryId(stock.getCategoryId());
        }
        // The loading view stays up until onStockUpdated hides it.
        loading.setVisibility(View.VISIBLE);
        stockPresenter.updateStock(r);
    }




    /**
     * Shows the loading view and issues one upload per path, each with index 0 and the "stock"
     * tag, counting it in pendingUploads.
     */
    private void uploadImages(final List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        ScheduledTasks.runNow(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    pendingUploads++;
                    imageUploader.uploadImage(0, "stock", path);
                }
            }
        });
    }

    /**
     * The limit is passed as the "count" extra, and the picked paths return under request code
     * 101.
     */
    private void launchPicSelector(int count) {
        Intent intent = new Intent(MStockEditActivity.this, PicSelectActivity.class);
        intent.putExtra("count", count);
        startActivityForResult(intent, 101);
    }

}
