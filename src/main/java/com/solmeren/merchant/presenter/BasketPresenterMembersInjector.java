package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

public final class BasketPresenterMembersInjector implements d.b_2<BasketPresenter> {

    /**
     * Sets apiService directly, so that field must stay non-private in this package.
     */
    public static void injectApiService(BasketPresenter instance, MerchantDataSource apiService) {
        instance.apiService = apiService;
    }
}
