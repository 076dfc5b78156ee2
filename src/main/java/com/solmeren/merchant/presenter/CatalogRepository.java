/*
 * Keeps one process-wide, in-memory cache of catalog reference data: areas, brands, car models,
 * CCJ categories and goods origin sources. Each list stays null until a request for it succeeds.
 * Every loader or lookup returns or delivers the cached list when it is present and otherwise
 * starts a request. The listener-based loaders call back on success, failure and error alike,
 * passing the current list, which can be null. The brand and origin-source lookups answer at once
 * from whatever is cached and only start a background load, so early callers get empty or null
 * results.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.api.response.AreaResponse;
import com.solmeren.merchant.api.response.BrandResponse;
import com.solmeren.merchant.api.response.CCJCategoryResponse;
import com.solmeren.merchant.api.response.CarModelResponse;
import com.solmeren.merchant.api.response.GoodsOriginSourceResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.Area;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.BrandGroup;
import com.solmeren.merchant.entity.CCJCategory;
import com.solmeren.merchant.entity.CarModel;
import com.solmeren.merchant.entity.GoodsOriginSource;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 目录数据仓库
 */
public class CatalogRepository {
    MerchantDataSource api;

    /**
     * Null means "not loaded yet" and triggers a fetch on the next access. A successful response
     * whose data is null leaves the list null.
     */
    private List<Area> areas;
    private List<Brand> brands;
    private List<CarModel> carModels;
    private List<CCJCategory> ccjCategories;
    private List<GoodsOriginSource> goodsOriginSources;

    private CatalogRepository() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Created eagerly at class initialisation, so the injection component must be ready before
     * getInstance is first called.
     */
    private static CatalogRepository instance = new CatalogRepository();
    public static CatalogRepository getInstance() {
        return instance;
    }

    /**
     * Clears no cached list. Each loader returns at once for data already held, so only the lists
     * that are still null get requested. The empty brand code merely starts the origin-source
     * fetch, and CCJ categories are not requested here.
     */
    public void resetAndReload() {
        loadAreas(null);
        loadCarModels(null);
        loadBrands();
        findGoodsOriginSource("");
    }

    public void loadBrands() {
        // Brand loading has no callback, so callers see the result only by reading brands later.
        // Failures are dropped, and the next call that finds brands null tries again.
        if(brands!=null){
            return;
        }
            api.fetchAllBrands().subscribe(new ResponseSubscriber<BrandResponse>() {
                @Override
                public void onSuccess(BrandResponse response) {
                    brands = response.getData();
                }

                @Override
                public void onFailure(BrandResponse response) {
                }
            }, new ErrorSubscriber() {
                @Override
                public void showMessage(String message) {
                }
            });
    }

    public interface AreaListener {
        void onAreasLoaded(List<Area> areas);
    }

    public void loadAreas(final AreaListener listener) {

        // A cached list reaches the listener synchronously; otherwise the listener is called later
        // from whichever request callback fires.
        if (this.areas != null) {
            if (listener != null) listener.onAreasLoaded(this.areas);
        } else {
            api.fetchAreas().subscribe(new ResponseSubscriber<AreaResponse>() {
                @Override
                public void onSuccess(AreaResponse response) {
                    areas = response.getData();
                    if (listener != null) listener.onAreasLoaded(areas);
                }

                @Override
                public void onFailure(AreaResponse response) {
                    // On failure or error the listener is still called, with areas normally still
                    // null, so callers must handle a null list.
                    if (listener != null) listener.onAreasLoaded(areas);
                }
            }, new ErrorSubscriber() {
                @Override
                public void showMessage(String message) {
                    if (listener != null) listener.onAreasLoaded(areas);
                }
            });
        }
    }

    /***
     * 返回分类后的品牌列表
     */
    public List<BrandGroup> getBrandGroups() {
        // Keeps only brands with EPC enabled and groups them by pinyin initial, preserving their
        // order within each group. For example A1 (epc 1, "A"), A2 (epc 0, "A") and B1 (epc 1,
        // "B") give A:[A1] and B:[B1]. When brands are not loaded yet, the method starts a load
        // and returns an empty list.
        List<BrandGroup> groups = new ArrayList<>();
        Map<String, List<Brand>> groupMap = new HashMap<>();
        if(brands!=null) {
            for (Brand brand : brands) {
                //只保留启用了电子目录的品牌
                if (brand.getEpcEnabled() > 0) {
                    List<Brand> brandList = groupMap.get(brand.getPinYinCapital());
                    if (brandList == null) {
                        brandList = new ArrayList<>();
                        groupMap.put(brand.getPinYinCapital(), brandList);
                    }

                    brandList.add(brand);
                }
            }
        }else{
            loadBrands();
        }

        for (String k : groupMap.keySet()) {
            groups.add(new BrandGroup(k, groupMap.get(k)));
        }

        // HashMap iteration order is arbitrary, so sorting by BrandGroup's natural ordering gives
        // a stable group order.
        Collections.sort(groups);

        return groups;
    }

    /***
     * 获取品牌图标
     */
    public String getBrandIcon(String brandName) {
        // The argument is matched against brand codes. An unknown brand, or brands that are not
        // loaded yet, yield "" instead of null.
        Brand brand = findBrandByCode(brandName);
        return brand == null ? "" : brand.getIcon();
    }

    /**
     * 获取所有带有EPC信息的品牌
     */
    public List<Brand> getEpcBrands() {
        // Applies the same EPC filter as getBrandGroups but returns a flat list in the cached
        // order. If brands are missing it returns an empty list and starts a load.
        List<Brand> brandList=new ArrayList<>();
        if(brands!=null){
            for (Brand item : brands) {
                if (item.getEpcEnabled() > 0) {
                    brandList.add(item);
                }
            }
        }else{
            loadBrands();
        }
        return brandList;
    }

    public interface CarModelListener {
        void onCarModelsLoaded(List<CarModel> models);
    }

    public void loadCarModels(final CarModelListener listener) {

        if (this.carModels != null) {
            if (listener != null) listener.onCarModelsLoaded(this.carModels);
        } else {
            api.fetchCarModels().subscribe(new ResponseSubscriber<CarModelResponse>() {
                @Override
                public void onSuccess(CarModelResponse response) {
                    carModels = response.getData();
                    if (listener != null) listener.onCarModelsLoaded(carModels);
                }

                @Override
                public void onFailure(CarModelResponse response) {
                    if (listener != null) listener.onCarModelsLoaded(carModels);
                }
            }, new ErrorSubscriber() {
                @Override
                public void showMessage(String message) {
                    if (listener != null) listener.onCarModelsLoaded(carModels);
                }
            });
        }
    }

    public interface CcjCategoryListener {
        void onCcjCategoriesLoaded(List<CCJCategory> categories);
    }

    /**
     * When categories are already cached the listener is called without a null check, so callers
     * must pass a non-null listener.
     */
    public void loadCcjCategories(final CcjCategoryListener listener) {

        if (this.ccjCategories != null) {
            listener.onCcjCategoriesLoaded(this.ccjCategories);
        } else {
            api.fetchCcjCategories().subscribe(new ResponseSubscriber<CCJCategoryResponse>() {
                @Override
                public void onSuccess(CCJCategoryResponse response) {
                    ccjCategories = response.getData();
                    if (listener != null) listener.onCcjCategoriesLoaded(ccjCategories);
                }

                @Override
                public void onFailure(CCJCategoryResponse response) {
                    if (listener != null) listener.onCcjCategoriesLoaded(ccjCategories);
                }
            }, new ErrorSubscriber() {
                @Override
                public void showMessage(String message) {
                    if (listener != null) listener.onCcjCategoriesLoaded(ccjCategories);
                }
            });
        }
    }

    public Brand findBrandByCode(String brandCode) {
        // Returns null both for an unknown code and while brands are unloaded. In the unloaded
        // case it also starts the fetch, so the same call can succeed after the load completes.
        if(brands==null){
            loadBrands();
            return null;
        }
        for (Brand brand : brands) {
            if (brand.getCode().equals(brandCode)) {
                return brand;
            }
        }
        return null;
    }

    /**
     * Returns the cached field itself, or null before loading, so callers see the same list the
     * repository holds.
     */
    public List<Brand> getBrands() {
        return this.brands;
    }


    /***
     * 按品牌编码查找商品来源；数据未加载时先发起请求并返回 null
     */
    public GoodsOriginSource findGoodsOriginSource(String brandCode) {
        // Returns the first source whose brand code equals the argument. While the sources are
        // unloaded it only starts the fetch, so the result is null until that fetch succeeds.
        if(goodsOriginSources!=null){
            for (GoodsOriginSource source : goodsOriginSources) {
                if (source.getBrandCode().equals(brandCode)) {
                    return source;
                }
            }
        }else {
            api.fetchGoodsOriginSource().subscribe(new ResponseSubscriber<GoodsOriginSourceResponse>() {
                @Override
                public void onSuccess(GoodsOriginSourceResponse response) {
                    goodsOriginSources = response.getData();
                }

                @Override
                public void onFailure(GoodsOriginSourceResponse response) {
                }
            }, new ErrorSubscriber() {
                @Override
                public void showMessage(String message) {
                }
            });
        }
        return null;
    }
}
