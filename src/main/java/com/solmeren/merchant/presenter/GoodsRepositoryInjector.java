package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns the package-private api field directly, so it must stay in this package.
 */
public final class GoodsRepositoryInjector implements d.b_2<GoodsRepository> {
    public static void injectApi(GoodsRepository instance, MerchantDataSource api) {
        instance.api = api;
    }
}
