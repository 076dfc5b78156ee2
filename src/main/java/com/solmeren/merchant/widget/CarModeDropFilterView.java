/*
 * Builds a two-pane car filter drop-down, with brands in a vertical list on the left and series
 * names in a two-column grid on the right. Brand data is fetched from CatalogRepository the first
 * time the view is shown, and a placeholder entry with code "#" is put ahead of the brands.
 * Tapping a brand refills the series grid from that brand's items. Tapping a series reports the
 * selected brand's name and code, plus the series, to the PartActionListener as part 1. Every
 * visibility change is also reported to that listener as a toggle of part 1.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarModel;
import com.solmeren.merchant.main.PartActionListener;
import com.solmeren.merchant.main.adapter.CarModelAdapter;
import com.solmeren.merchant.main.adapter.LabelAdapter;
import com.solmeren.merchant.presenter.CatalogRepository;

import java.util.ArrayList;
import java.util.List;

public class CarModeDropFilterView extends BaseContentView {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.root)
    LinearLayout root;
    public CarModeDropFilterView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The cast requires root's layout params to be LinearLayout.LayoutParams, which means its
     * parent in the inflated layout must be a LinearLayout. Assigning the params back is what
     * applies the new height.
     */
    public void setHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
        params.height = height;
        root.setLayoutParams(params);
    }

    PartActionListener listener;

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 首次显示时加载品牌列表
        if (visibility == VISIBLE && allModels == null) {
            CatalogRepository.getInstance().loadCarModels(new CatalogRepository.CarModelListener() {
                @Override
                public void onCarModelsLoaded(List<CarModel> list) {
                    if (list == null) return;
                    allModels = list;
                    // The placeholder is added before the brands so that it sits at position 0 of
                    // the brand list.
                    brandItems.add(new CarModel("#", "全部品牌"));
                    for (CarModel carModel : allModels) {
                        brandItems.add(carModel);
                    }
                    brandAdapter.notifyDataSetChanged();
                    // Until now updateSeries returned early because allModels was null, so the
                    // series grid is filled here for the first time.
                    updateSeries(new CarModel("#", "全部品牌"));
                }
            });
        }
        // This fires on every call, including hides and repeated shows, so the listener sees each
        // toggle.
        if (listener != null) {
            listener.onPartToggled(1,visibility == VISIBLE);
        }
    }

    CarModelAdapter brandAdapter;
    /**
     * brandItems and seriesNames are the lists the adapters hold; they are changed in place and
     * followed by notifyDataSetChanged, so they must not be reassigned.
     */
    List<CarModel> brandItems = new ArrayList<>();
    LabelAdapter seriesAdapter;
    List<String> seriesNames = new ArrayList<>();

    private void init(Context context) {
        setContentView(R.layout.drop_filter_car_model);
        ButterKnife.bind(this);
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        brandAdapter = new CarModelAdapter(getContext(), brandItems, new OnModelSelectListener() {
            @Override
            public void onSelect(CarModel item) {
                brandAdapter.setSelected(item);
                updateSeries(item);
            }
        });
        rvLeft.setAdapter(brandAdapter);
        // The placeholder is marked as selected before any data arrives, because the series
        // callback reads brandAdapter.getSelected() for the brand name and code.
        brandAdapter.setSelected(new CarModel("#", "全部品牌"));

        rvRight.setLayoutManager(new GridLayoutManager(getContext(),2));
        seriesAdapter = new LabelAdapter(getContext(), seriesNames, new AreaDropFilterView.ItemSelectListener() {
            @Override
            public void onItemSelected(String value) {
                if ((listener != null)) {
                    // Arguments are part 1, the selected brand name, the tapped series, the
                    // selected brand code, and 0.
                    listener.onPartAction(1,brandAdapter.getSelected().getBrandName(),value,brandAdapter.getSelected().getBrandCode(),0);
                }
            }
        });
        rvRight.setAdapter(seriesAdapter);
    }

    public CarModeDropFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarModeDropFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    List<CarModel> allModels;
    /**
     * Rebuilds the series list as a leading "全部" entry followed by the series names of every model
     * equal to item. For example, a brand with three items gives four entries. Nothing happens
     * until brands have loaded.
     */
    private void updateSeries(CarModel item) {
        if (allModels == null) return;
        seriesNames.clear();
        seriesNames.add("全部");
        for (CarModel carModel : allModels) {
            if (carModel.equals(item)) {
                for (CarModel model : carModel.getItems()) {
                    seriesNames.add(model.getSeriesName());
                }
            }
        }
        seriesAdapter.notifyDataSetChanged();
    }

    /**
     * CarModelAdapter calls this when a brand row is chosen.
     */
    public interface OnModelSelectListener{
        void onSelect(CarModel item);
    }
}
