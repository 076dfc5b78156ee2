/*
 * Dagger members injector for AppUpdateChecker that sets its api field from a provider of
 * MerchantDataSource.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePresenterMembersInjector implements MembersInjector<AppUpdateChecker> {
    @Override
    public void injectMembers(AppUpdateChecker instance) {
        // Takes a fresh get() from the provider on each injection and assigns it through
        // injectApi.
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantDataSource> mApiProvider;

    public ServicePresenterMembersInjector(Provider<MerchantDataSource> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }


    public static void injectApi(AppUpdateChecker instance, MerchantDataSource api) {
        instance.api = api;
    }
}
