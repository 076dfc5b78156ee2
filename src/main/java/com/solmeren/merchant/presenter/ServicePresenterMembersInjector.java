package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

public final class ServicePresenterMembersInjector implements d.b_2<AppUpdateChecker> {

    /**
     * Sets AppUpdateChecker's api directly, so that field must stay non-private in this package.
     */
    public static void injectApi(AppUpdateChecker instance, MerchantDataSource api) {
        instance.api = api;
    }
}
