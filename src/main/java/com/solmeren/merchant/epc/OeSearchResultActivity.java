/*
 * Shows the parts found for the comma-separated codes in the "partCodes" extra, optionally
 * filtered by a brand picked in a dialog. onCreate starts a part search and a brand load on a
 * PartPresenter. When parts arrive, onPartsFound hands them to the adapter and issues one
 * goods-source request covering all of them. The answer to that request fills in stock counts
 * through updateStockCounts. brandCode starts null, which means no brand filter, and each brand
 * choice repeats the search with the same codes.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.GoodsSourceRequest;
import com.solmeren.merchant.api.response.entity.GoodsSourceRequestEntity;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.GoodsSource;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.epc.adapter.PartSearchResultAdapter;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

public class OeSearchResultActivity extends BaseActivity {
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.tv_brand) TextView tvBrand;
    @BindView(R.id.loading) FullScreenLoadView loading;
    @BindView(R.id.xtb) XToolbar xtb;

    PartSearchResultAdapter adapter;

    PartPresenter oePresenter;
    GoodsRepository goodsSourcePresenter;

    String partCodes;
    String brandCode;
    List<Brand> brands;

    @Override
    protected void releaseResources() {
        oePresenter.setListener(null);
    }

    @Override
    protected void initViews() {
        //oe所有查询结果
        oePresenter = new PartPresenter();
        oePresenter.setListener(new PartPresenter.NoOpPartListener() {
            @Override
            public void onPartsFound(List<Part> data) {
                super.onPartsFound(data);
                //数据加载成功
                if(data != null && data.size() > 0) {
                    // Goods sources are requested only for a non-empty result. Each part
                    // contributes its brand code, part code and replaced part codes.
                    List<GoodsSourceRequestEntity> request = new ArrayList<GoodsSourceRequestEntity>();
                    for (Part part : data) {
                        request.add(new GoodsSourceRequestEntity(part.getBrandCode(), part.getPartCode(), part.getReplacedPartCodes()));
                    }
                    GoodsSourceRequest goodsSourceRequest = new GoodsSourceRequest(request);
                    //获取商品来源和库存
                    goodsSourcePresenter.requestGoodsSource(goodsSourceRequest);
                }
                //结果返回要隐藏加载进度
                loading.setVisibility(View.GONE);
                // Reached for null or empty results as well, so the spinner is hidden and the
                // adapter updated after every search.
                adapter.setParts(data);
            }

            @Override
            public void onBrands(List<Brand> data) {
                super.onBrands(data);
                // Kept for the brand dialog; stays null until the brand load answers.
                brands = data;
            }
        });

        //商品来源和库存
        goodsSourcePresenter = new GoodsRepository();
        goodsSourcePresenter.setListener(new GoodsRepository.DefaultGoodsListener() {
            @Override
            public void onGoodsSourceLoaded(List<GoodsSource> data) {
                super.onGoodsSourceLoaded(data);
                // Stock data is applied to whatever parts the adapter currently holds.
                adapter.updateStockCounts(data);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_oe_search_result_activity_0049);
        ButterKnife.bind(this);

        xtb.setTitle("查询结果");

        //获取参数，如果为空，直接返回
        Intent intent = getIntent();
        partCodes = intent.getStringExtra("partCodes");
        // Without codes there is nothing to search, so the screen closes before the list and
        // adapter are set up.
        if (StringUtils.isEmpty(partCodes)) {
            finish();
            return;
        }

        //展示查询结果
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartSearchResultAdapter(this);
        rv.setAdapter(adapter);

        //获取查询后的所有零件的信息
        oePresenter.searchParts(brandCode, partCodes);
        //获取筛选条件品牌列表
        oePresenter.loadBrands(partCodes);
    }

    @OnClick(R.id.tv_brand)
    public void onViewClicked() {
        // Lets the dialog open with an empty list if the brands have not arrived yet.
        if(brands == null) {
            brands = new ArrayList<>();
        }
        new BrandSelectDialog(this, brands, true, new BrandSelectDialog.BrandSelectListener() {
            @Override
            public void onBrandSelected(Brand brand) {
                brandCode = brand.getCode();
                tvBrand.setText(brand.getName());
                // The literal name "全部品牌" selects one colour, and any other brand selects the
                // other.
                tvBrand.setTextColor(getResources().getColor("全部品牌".equals(brand.getName()) ? R.color.color_inquiry_adapter_0046 : R.color.color_oe_search_result_activity_0044));
                //重新加载数据
                loading.setVisibility(View.VISIBLE);
                // Searches again with the same codes and the new brand code; onPartsFound hides
                // the spinner shown just above.
                oePresenter.searchParts(brandCode, partCodes);
            }
        }).show();
    }
}
