/*
 * Lets the user drill down through one brand's car models level by level, then opens
 * MainGroupActivity once the last level is chosen. onCreate reads the Brand extra and builds the
 * adapter over modelGroups. It then asks the presenter for the brand's top level. Each ModelGroup
 * the presenter returns that has a further level is appended to modelGroups. Picking a model trims
 * every group after the picked one and requests that model's children, so the list holds the path
 * from the top level down to the latest choice.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.Model;
import com.solmeren.merchant.entity.ModelGroup;
import com.solmeren.merchant.epc.adapter.CarModelAdapter;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

public class CarModelSelectActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Handed to the adapter when it is built, so it is only changed in place (add, clear,
     * removeAll) and never reassigned, each change followed by notifyDataSetChanged.
     */
    List<ModelGroup> modelGroups = new ArrayList<>();
    CarModelAdapter adapter;
    PartSearchPresenter presenter;

    Brand brand;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void releaseResources() {
        // Detaching the callback keeps presenter results that arrive late from touching this
        // activity's views or starting screens after release.
        presenter.setCallback(null);
    }

    @Override
    protected void initViews() {
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onModelLoaded(String model, ModelGroup modelGroup) {
                super.onModelLoaded(model, modelGroup);
                if (modelGroup != null) {
                    // hasNext picks the branch. A group with more levels is shown for the next
                    // pick. Otherwise model is the final choice and the next screen is started
                    // with it.
                    if (modelGroup.hasNext()) {
                        modelGroups.add(modelGroup);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent(CarModelSelectActivity.this, MainGroupActivity.class);
                        intent.putExtra("brandCode", brand.getCode());
                        intent.putExtra("id", model);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_select);
        ButterKnife.bind(this);
        xtb.setTitle("车型查询");
        brand = (Brand) getIntent().getSerializableExtra("brand");

        // Every model request needs brand.getCode(), so the screen cannot work without a brand and
        // closes at once.
        if (brand == null) {
            finish();
            return;
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarModelAdapter(this, brand, modelGroups, new CarModelAdapter.OnModelSelectListener() {
            @Override
            public void onBrandClick(Brand data) {
                BrandSelectDialog dialog = new BrandSelectDialog(CarModelSelectActivity.this, CatalogRepository.getInstance().getEpcBrands(),
                        new BrandSelectDialog.BrandSelectListener() {
                            @Override
                            public void onBrandSelected(Brand brand) {
                                // A new brand restarts the drill-down: its top level is requested,
                                // the old levels are cleared and the adapter is given the new
                                // brand.
                                CarModelSelectActivity.this.brand = brand;
                                loadModels(null, null);
                                modelGroups.clear();
                                adapter.setBrand(CarModelSelectActivity.this.brand);
                            }
                        });
                dialog.show();
            }

            @Override
            public void onModelGroupClick(ModelGroup group) {
                // Toggles the group between collapsed and expanded without changing its selection.
                group.hide = !group.hide;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onModelClick(ModelGroup group, Model model) {
                // Example: with groups [A, B, C] and a model picked in A, A collapses and keeps
                // the model, B and C are removed, and A-model's children are requested.
                group.hide = true;
                group.select = model;

                // Drop every level below the one that was just chosen
                modelGroups.removeAll(modelGroups.subList(modelGroups.indexOf(group) + 1, modelGroups.size()));

                loadModels(model.getId(), model.getRoute());
                adapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(adapter);

        loadModels(null, null);
    }

    /**
     * Null parentId and route ask for the brand's top level; otherwise both come from the chosen
     * Model.
     */
    private void loadModels(String parentId, String route) {
        presenter.loadModel(brand.getCode(), parentId, route);
    }
}
