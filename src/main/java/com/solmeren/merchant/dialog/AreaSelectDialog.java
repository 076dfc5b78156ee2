/*
 * Bottom dialog that lets the user pick a province, city and district from three cascading wheels
 * fed by the area tree that CatalogRepository loads. showAt or showByNames sets the starting
 * indices, requests the tree and shows the dialog; when a non-null tree arrives, refreshWheels
 * rebuilds all three name lists from areas and the three current indices. Each wheel scroll
 * updates its own index, zeroes the lower levels and rebuilds again, so the wheel contents always
 * follow the indices. OK reports the indices and a dash-joined name to AreaSelectListener, and
 * cancel only closes.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.widget.PickerView.ArrayWheelAdapter;
import com.solmeren.library.widget.PickerView.OnWheelItemSelectedListener;
import com.solmeren.library.widget.PickerView.WheelView;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Area;
import com.solmeren.merchant.presenter.CatalogRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 */
public class AreaSelectDialog extends BottomDialog implements OnWheelItemSelectedListener {

    /**
     * The cancel and OK buttons and the province (wp), city (wp1) and district (wp2) wheels are
     * assigned by AreaSelectDialog_ViewBinding when ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wp)
    WheelView wp;
    @BindView(R.id.wp1)
    WheelView wp1;
    @BindView(R.id.wp2)
    WheelView wp2;

    /**
     * 地区
     */
    private List<Area> areas;

    /**
     * 一级地区
     */
    private List<String> provinceNames;

    /**
     * 二级地区
     */
    private List<String> cityNames;

    /**
     * 3级地区
     */
    private List<String> districtNames;

    /**
     * 当前一级地区下标
     */
    private int provinceIndex;

    /**
     * 当前二级地区下标
     */
    private int cityIndex;

    /**
     * 当前三级地区下标
     */
    private int districtIndex;

    /**
     * 地区选择回调
     */
    private AreaSelectListener listener;
    
    /**
     * Turns names into indices: it finds the first province whose name equals provinceName, then a
     * city inside it, then a district inside that city, and stores each match's position. A level
     * left unmatched, or given an empty name, keeps its index, which showByNames has set to 0. An
     * empty provinceName changes nothing. It iterates areas directly, so it must run after areas
     * is set.
     */
    private void selectByNames(String provinceName, String cityName, String districtName) {
        if (StringUtils.isEmpty(provinceName)) return;
        for (Area province : areas) {
            if (provinceName.equals(province.getName())) {
                provinceIndex = areas.indexOf(province);
                if (!StringUtils.isEmpty(cityName) && province.getChildren() != null) {
                    for (Area city : province.getChildren()) {
                        if (cityName.equals(city.getName())) {
                            cityIndex = province.getChildren().indexOf(city);
                            if (!StringUtils.isEmpty(districtName) && city.getChildren() != null) {
                                boolean found = false;
                                for (Area district : city.getChildren()) {
                                    if (districtName.equals(district.getName())) {
                                        districtIndex = city.getChildren().indexOf(district);
                                        found = true;
                                        break;
                                    }
                                }
                                // 区县未匹配时继续查找同名的下一个城市
                                if (!found) continue;
                            }

                            // Reached when the district matched or no district lookup was needed,
                            // so the search stops at this city; when the district was not found
                            // the loop moves on, and cityIndex keeps the last same-named city.
                            break;
                        }
                    }
                }

                // Only the first province with the given name is used; later ones with the same
                // name are not examined.
                break;
            }
        }
    }

    /**
     * Both buttons close the dialog first. OK reports only when areas has loaded, a listener
     * exists and each current index falls inside its name list; otherwise it closes without
     * reporting.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:

                break;
            case R.id.tv_ok:
                if (areas != null && listener != null) {
                    if (provinceNames != null && provinceNames.size() > provinceIndex) {
                        if (cityNames != null && cityNames.size() > cityIndex) {
                            if (districtNames != null && districtNames.size() > districtIndex) {
                                // For example, provinceNames [A, B], cityNames [C] and
                                // districtNames [D, E] with indices 1, 0, 1 give "B-C-E", or "B-C"
                                // when showByNames has hidden the district wheel.
                                String address = provinceNames.get(provinceIndex) + "-" + cityNames.get(cityIndex);
                                if (wp2.getVisibility() == View.VISIBLE) {
                                    address = address + "-" + districtNames.get(districtIndex);
                                }
                                // The district index is passed even when the district wheel is
                                // hidden; it is then whatever value districtIndex holds.
                                listener.onAreaSelected(provinceIndex, cityIndex, districtIndex, address);
                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * 更新级联选择器
     */
    private void refreshWheels() {
        // Before the tree is loaded areas is null, so the loop throws and the list becomes the
        // single placeholder "-". A failure at any level, such as an index past the end or null
        // children, likewise appends "-" after any names already added.
        provinceNames = new ArrayList<>();
        try {
            for (Area area : areas) {
                provinceNames.add(area.getName());
            }
        }catch (Exception e) {
            e.printStackTrace();
            provinceNames.add("-");
        }

        // Each rebuild installs a new adapter and reapplies the stored index, so the wheels are
        // redrawn from provinceIndex, cityIndex and districtIndex rather than from their own
        // scroll state.
        wp.setOnItemSelectedListener(this);
        wp.setAdapter(new ArrayWheelAdapter<String>(provinceNames));
        wp.setCurrentItem(provinceIndex);

        cityNames = new ArrayList<>();
        try {
            // Cities come from the province at provinceIndex; an index past the end throws here
            // and is caught, leaving "-".
            for (Area area : areas.get(provinceIndex).getChildren()) {
                cityNames.add(area.getName());
            }
        }catch (Exception e) {
            e.printStackTrace(); 
            cityNames.add("-");
        }
        wp1.setOnItemSelectedListener(this);
        wp1.setAdapter(new ArrayWheelAdapter<String>(cityNames));
        wp1.setCurrentItem(cityIndex);

        districtNames = new ArrayList<>();
        try {
            // Districts follow the chosen province and city; for example, indices 2 and 0 read the
            // children of city 0 of province 2.
            for (Area area : areas.get(provinceIndex).getChildren().get(cityIndex).getChildren()) {
                districtNames.add(area.getName());
            }
        }catch (Exception e) {
            e.printStackTrace();
            districtNames.add("-");
        }
        
        wp2.setOnItemSelectedListener(this);
        wp2.setAdapter(new ArrayWheelAdapter<String>(districtNames));
        wp2.setCurrentItem(districtIndex);
    }

    /**
     * Views are bound before refreshWheels because it uses all three wheels; areas is still null
     * here, so every wheel shows "-" until a show method loads the tree.
     */
    public AreaSelectDialog(Context context, AreaSelectListener listener) {
        super(context);
        setContentView(R.layout.dialog_area_select);
        ButterKnife.bind(this);
        this.listener = listener;
        refreshWheels();
    }

    /**
     * 滚轮选择
     */
    @Override
    public void onItemSelected(WheelView wheel, int position, Object item) {
        // A province change resets city and district to 0, and a city change resets district to 0,
        // because the old lower indices belong to another subtree and may be out of range there.
        if (wheel == wp) {
            provinceIndex = position;
            cityIndex = 0;
            districtIndex = 0;
        }else if (wheel == wp1) {
            cityIndex = position;
            districtIndex = 0;
        }else if (wheel == wp2) {
            districtIndex = position;
        }
        
        // Rebuilds so the lower wheels list the children of the new selection.
        refreshWheels();
    }

    /**
     * Opens at the given indices without checking them against the tree; an out-of-range value
     * makes refreshWheels show "-" for that level, and OK then reports nothing.
     */
    public void showAt(int provinceDefaultIndex, int cityDefaultIndex, int districtDefaultIndex) {
        this.provinceIndex = provinceDefaultIndex;
        this.cityIndex = cityDefaultIndex;
        this.districtIndex = districtDefaultIndex;

        // The wheels refresh only when the callback delivers a non-null list; a null list leaves
        // the previous content.
        CatalogRepository.getInstance().loadAreas(new CatalogRepository.AreaListener() {
            @Override
            public void onAreasLoaded(List<Area> areas) {
                if (areas != null) {
                    AreaSelectDialog.this.areas = areas;
                    refreshWheels();
                }
            }
        });

        show();
    }

    /**
     * Opens with the wheels positioned by name; the indices start at 0, so unmatched names fall
     * back to the first entry of their level.
     */
    public void showByNames(String provinceName, String cityName, String districtName) {
        this.provinceIndex = 0;
        this.cityIndex = 0;
        this.districtIndex = 0;
        
        // With no district name the district wheel is hidden, and OK then leaves the district out
        // of the full name; nothing in this class makes it visible again.
        if (StringUtils.isEmpty(districtName)) {
            this.wp2.setVisibility(View.GONE);
        }

        CatalogRepository.getInstance().loadAreas(new CatalogRepository.AreaListener() {
            @Override
            public void onAreasLoaded(List<Area> areas) {
                if (areas != null) {
                    AreaSelectDialog.this.areas = areas;
                    // Names are resolved before the refresh so that the wheels open on the matched
                    // entries.
                    selectByNames(provinceName, cityName, districtName);
                    refreshWheels();
                }
            }
        });
        show();
    }

    /**
     * 地区选择回调
     */
    public interface AreaSelectListener {
        /**
         * 地区选择
         *
         * @param provinceIndex 省下标
         * @param cityIndex     市下标
         * @param districtIndex 区县下标
         * @param fullName      全称
         */
        void onAreaSelected(int provinceIndex, int cityIndex, int districtIndex, String fullName);
    }
}
