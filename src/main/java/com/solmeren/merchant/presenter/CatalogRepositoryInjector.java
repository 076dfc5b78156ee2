package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

public final class CatalogRepositoryInjector implements d.b_2<CatalogRepository> {
    public static void injectApi(CatalogRepository instance, MerchantDataSource api) {
        instance.api = api;
    }
}
