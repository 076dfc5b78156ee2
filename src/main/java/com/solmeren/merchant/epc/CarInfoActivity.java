/*
 * Shows a vehicle's brand, VIN, description and picture from the CarInfo in the intent, then loads
 * its main part groups through PartSearchPresenter and lays them out three per row. Picking a
 * group opens MainGroupActivity, tapping detail opens CarInfoDeatailActivity, and tapping search
 * opens EpcPartSearchActivity. Besides intent extras, the CarInfo reaches the group and search
 * screens through static fields on those classes.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.MainGroup;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.widget.MainGroupGroupView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

public class CarInfoActivity extends BaseActivity implements MainGroupGroupView.OnGroupSelectedListener {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_maingroup)
    LinearLayout llMaingroup;

    /**
     * Set from the intent in onCreate and read by every click handler; if it is null, onCreate
     * finishes before the group load starts.
     */
    CarInfo carInfo;
    PartSearchPresenter presenter;

    @Override
    protected void releaseResources() {
        // Detaching the callback keeps a late main-group result from adding rows after release.
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {

        // 初始化搜索逻辑
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {

            @Override
            public void onMainGroupsLoaded(List<MainGroup> groups) {
                super.onMainGroupsLoaded(groups);
                showMainGroups(groups);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info);
        ButterKnife.bind(this);

        xtb.setTitle("车辆信息");

        carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
        if (carInfo == null) {
            finish();
            return;
        }

        tvBrand.getPaint().setFakeBoldText(true);
        tvBrand.setText(carInfo.getBrandName());
        tvVin.setText(carInfo.getVin());
        tvDes.setText(carInfo.getDesc());

        ImageManager.getInstance().display(carInfo.getImageUrl(), ivPic, R.mipmap.ic_default_car);

        // This needs the presenter from initViews; groups arrive through onMainGroupsLoaded, which
        // calls showMainGroups.
        presenter.loadMainGroups(carInfo.getBrandCode(), carInfo.getVin(), carInfo.getSelectorId());
    }

    @OnClick({R.id.tv_detail, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                Intent it = new Intent(this, CarInfoDeatailActivity.class);
                it.putExtra("carInfo", carInfo);
                startActivity(it);
                break;
            case R.id.ll_search:
                // The search screen takes the CarInfo from this static field, while the VIN,
                // selector id and brand code also go along as extras.
                EpcPartSearchActivity.pendingCarInfo = carInfo;
                Intent searchIt = new Intent(this, EpcPartSearchActivity.class);
                searchIt.putExtra("vin", carInfo.getVin());
                searchIt.putExtra("selectorId", carInfo.getSelectorId());
                searchIt.putExtra("brandCode", carInfo.getBrandCode());
                startActivity(searchIt);
                break;
        }
    }

    private void showMainGroups(List<MainGroup> mainGroups) {
        if (mainGroups != null) {
            // The loop steps by three and fills the second and third slots only when they exist;
            // with 7 groups the rows are (0,1,2), (3,4,5) and (6,null,null). Rows are appended,
            // not replaced.
            for (int i = 0; i < mainGroups.size(); i = i + 3) {
                MainGroup one = mainGroups.get(i);
                MainGroup two = null;
                MainGroup three = null;

                if (i + 1 < mainGroups.size()) {
                    two = mainGroups.get(i + 1);
                }

                if (i + 2 < mainGroups.size()) {
                    three = mainGroups.get(i + 2);
                }

                // 添加Views
                llMaingroup.addView(new MainGroupGroupView(this, one, two, three, this));
            }
        }
    }

    @Override
    public void onGroupSelected(MainGroup group) {
        MainGroupActivity.sharedCarInfo = carInfo; // 传递车辆信息给主组界面
        Intent it = new Intent(this, MainGroupActivity.class);
        it.putExtra("mainGroupId", group.getId());
        it.putExtra("brandCode", carInfo.getBrandCode());
        it.putExtra("vin", carInfo.getVin());
        // The selector id travels under the key "id", not "selectorId" as on the search screen.
        it.putExtra("id", carInfo.getSelectorId());
        startActivity(it);
    }
}
