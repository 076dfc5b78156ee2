package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns MerchantPresenter's api field directly, so that field must be visible from this package.
 */
public final class ApiHolderInjector implements d.b_2<MerchantPresenter> {
    public static void injectApi(MerchantPresenter instance, MerchantDataSource api) {
        instance.api = api;
    }
}
