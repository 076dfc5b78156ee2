/*
 * Shows brand groups in a list with a side index bar, plus a VIN search and a photo scan that
 * reads a VIN from a picture. onCreate builds the index bar and list from CatalogRepository's
 * brand groups. initViews creates the presenter, whose callback receives gift counts, recognised
 * VINs and vehicle lookups. A scan runs from camera or picker through onActivityResult,
 * uploadPhotos, recognizeVinFromImage, onVinRecognized and onVinSearch to onCarInfoLoaded. The
 * loading view is shown at each request and hidden when a lookup returns or recognition yields no
 * VIN.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.e.PermissionCheckListener;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.GiftCountData;
import com.solmeren.merchant.dialog.ChosePhotoSelectDialog;
import com.solmeren.merchant.dialog.VinTypeSelectDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.BrandGroup;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.epc.adapter.EpcAdapter;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.utils.pick.PicSelectActivity;
import com.solmeren.merchant.util.StorageUtils;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EpcActivity extends BaseActivity implements EpcAdapter.EpcListener {

    /**
     * The two request codes let onActivityResult tell a camera capture from a gallery pick.
     */
    public static final int REQUEST_CODE_RECOGNIZE_VIN_OPEN_CAMERA = 100;
    public static final int REQUEST_CODE_RECOGNIZE_VIN_OPEN_PIC_SELECT = 101;

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Read once in onCreate. Its size sets both the number of index cells and the clamp and row
     * math in indexAtOffset.
     */
    List<BrandGroup> brandGroups;
    EpcAdapter adapter;

    @BindView(R.id.ll_arch)
    LinearLayout llArch;
    @BindView(R.id.fsl)
    FullScreenLoadView loading;

    /**
     * Latest value from the presenter; it is also pushed to the adapter whenever it arrives.
     */
    GiftCountData giftCountData;

    /**
     * Set by openCamera before the camera starts and read back in onActivityResult once the
     * capture returns.
     */
    File photoFile;
    PartSearchPresenter presenter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onGiftCountLoaded(GiftCountData data) {
                super.onGiftCountLoaded(data);
                EpcActivity.this.giftCountData = data;
                adapter.setGiftCount(giftCountData);
            }

            @Override
            public void onCarInfoLoaded(CarInfo carInfo) {
                super.onCarInfoLoaded(carInfo);
                // Hidden before the null check, so even a null result ends the loading state.
                loading.setVisibility(View.GONE);
                if (carInfo == null) return;

                // Result codes: 0 is a found vehicle, 1 and 2 show fixed messages, 3 shows the
                // server's own message, and any other code shows the general service error tip.
                if (carInfo.getResCode() == 0) {
                    // A non-empty mutilModelStr means the VIN needs more parameters. The dialog
                    // collects them and searchVin runs again, and that result comes back through
                    // this same callback. CarInfoActivity opens only when no such choice is
                    // pending.
                    if (!StringUtils.isEmpty(carInfo.mutilModelStr)) {
                        VinTypeSelectDialog dialog = new VinTypeSelectDialog(EpcActivity.this, carInfo.mutilModelStr, new VinTypeSelectDialog.OnParamsSelectedListener() {
                            @Override
                            public void onSelected(Map<String, String> map) {
                                loading.setVisibility(View.VISIBLE);
                                presenter.searchVin(carInfo.getVin(), map);
                            }
                        });
                        dialog.show();
                        return;
                    }

                    Intent intent = new Intent(EpcActivity.this, CarInfoActivity.class);
                    intent.putExtra("carInfo", carInfo);
                    startActivity(intent);
                } else if (carInfo.getResCode() == 1) {
                    ToastUtils.show("未查询到相关车辆信息");
                } else if (carInfo.getResCode() == 2) {
                    ToastUtils.show("查询次数不足，请购买相应查询服务");
                } else if (carInfo.getResCode() == 3) {
                    ToastUtils.show(carInfo.getResMessage());
                } else {
                    ToastUtils.show(AppState.serviceErrorTip);
                }
            }

            @Override
            public void onVinRecognized(String vin) {
                super.onVinRecognized(vin);
                // With no VIN there is no lookup to follow, so loading is hidden here. Otherwise
                // loading stays visible until onCarInfoLoaded.
                if (StringUtils.isEmpty(vin)) {
                    loading.setVisibility(View.GONE);
                } else {
                    adapter.setVin(vin);
                    onVinSearch(vin);
                }
            }
        });
    }

    // Converts a y offset on the index bar into a list position, shifted past the first item.
    private int indexAtOffset(int y) {
        if (y < 0) y = 0;

        int offset = y;
        // Clamps y to the bar's height, which is 20 dp per group as laid out in createArchIndex.
        if (offset > DeviceUtils.dp2px(this, 20) * brandGroups.size()) {
            offset = DeviceUtils.dp2px(this, 20) * brandGroups.size();
        }

        // Example with 20 dp = 40 px and 5 groups: y = 95 gives index 2 and returns 3. y = 500
        // clamps to 200, gives 5, is pulled back to 4 and returns 5. For a non-empty list the
        // result is always 1 to size.
        int index = offset / DeviceUtils.dp2px(this, 20);
        // Only an offset exactly at the clamped bottom edge reaches size, so this keeps it on the
        // last group.
        if (index == brandGroups.size()) index -= 1;

        index += 1;
        return index;
    }

    private void openPicSelect(int limit) {
        Intent intent = new Intent(this, PicSelectActivity.class);
        intent.putExtra("count", limit);
        startActivityForResult(intent, REQUEST_CODE_RECOGNIZE_VIN_OPEN_PIC_SELECT);
    }

    private void openCamera() {
        // The file name is the current time in milliseconds, which gives each capture its own file
        // in the image directory.
        photoFile = new File(StorageUtils.getImageDir() + System.currentTimeMillis() + ".jpg");
        Uri outputFileUri;
        String authority = getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT > 23) {
            outputFileUri = FileProvider.getUriForFile(this,
                    authority,
                    photoFile);
        } else {
            outputFileUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(intent, REQUEST_CODE_RECOGNIZE_VIN_OPEN_CAMERA);
    }

    private void createArchIndex() {
        // With no groups, neither index cells nor the touch listener are added.
        if (brandGroups == null) return;

        for (int i = 0; i < brandGroups.size(); i++) {
            TextView tvArch = new TextView(this);
            tvArch.setGravity(Gravity.CENTER);
            tvArch.setTextColor(getResources().getColor(R.color.indexText));
            tvArch.setText(brandGroups.get(i).getKey());
            // Each cell is 30 by 20 dp. The 20 dp height must match the row height assumed in
            // indexAtOffset.
            llArch.addView(tvArch, new LinearLayout.LayoutParams(DeviceUtils.dp2px(this, 30), DeviceUtils.dp2px(this, 20)));
        }

        llArch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs for every touch event, including moves, so dragging along the bar keeps
                // scrolling. Returning true claims the gesture so the move events keep arriving.
                int position = indexAtOffset((int) event.getY());
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the loading view is not shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_RECOGNIZE_VIN_OPEN_CAMERA && photoFile != null) {
                // Asks the media scanner to index the new photo so it appears in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
                List<String> paths = new ArrayList<>();
                paths.add(photoFile.getAbsolutePath());
                uploadPhotos(paths);
            } else if (requestCode == REQUEST_CODE_RECOGNIZE_VIN_OPEN_PIC_SELECT) {
                // The picker returns its chosen paths as a serializable list under "list".
                List<String> paths = (List<String>) data.getSerializableExtra("list");
                uploadPhotos(paths);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epc);
        ButterKnife.bind(this);
        xtb.setTitle("EPC查询");

        // The same brand groups back both the index bar and the adapter, so index positions line
        // up with list positions.
        brandGroups = CatalogRepository.getInstance().getBrandGroups();
        createArchIndex();

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EpcAdapter(this, brandGroups, this);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItemPosition = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                // The index bar appears only once the first item has scrolled out of view.
                llArch.setVisibility(firstItemPosition > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from another screen refreshes the count shown by
        // the adapter.
        presenter.loadGiftCount();
    }

    private void uploadPhotos(List<String> paths) {
        loading.setVisibility(View.VISIBLE);
        // Only the first path is used. The camera supplies one path, and the picker is opened with
        // a limit of 1.
        presenter.recognizeVinFromImage(paths.get(0));
    }

    @Override
    public void onScanClick() {
        ChosePhotoSelectDialog dialog = new ChosePhotoSelectDialog(this, new ChosePhotoSelectDialog.ChosePhotoSelectListener() {
            @Override
            public void onPhotoOptionSelected(final int option) {
                // Both options go through the camera permission check, and a denial does nothing.
                checkCameraPermission(new PermissionCheckListener() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            // Option 0 takes a photo; any other option opens the picker for a
                            // single picture.
                            if (option == 0) {
                                openCamera();
                            } else {
                                openPicSelect(1);
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onBrandClick(Brand brand) {
        Intent intent = new Intent(this, CarModelSelectActivity.class);
        intent.putExtra("brand", brand);
        startActivity(intent);
    }

    @Override
    public void onVinSearch(String vin) {
        loading.setVisibility(View.VISIBLE);
        // The VIN is uppercased before the lookup, whether it was typed or recognised.
        presenter.searchVinDefault(vin.toUpperCase());
    }
}
