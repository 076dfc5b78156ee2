/*
 * Dagger members injector that fills BasketPresenter.apiService from a provider of
 * MerchantDataSource.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketPresenterMembersInjector implements MembersInjector<BasketPresenter> {
    @Override
    public void injectMembers(BasketPresenter instance) {
        // Calls get() on every injection, so each presenter receives whatever instance the
        // provider returns at that moment.
        injectApiService(instance, mApiServiceProvider.get());
    }

    private Provider<MerchantDataSource> mApiServiceProvider;

    public BasketPresenterMembersInjector(Provider<MerchantDataSource> mApiServiceProvider) {
        this.mApiServiceProvider = mApiServiceProvider;
    }


    /**
     * Static, so the field can also be set without a provider; it assigns with no null check.
     */
    public static void injectApiService(BasketPresenter instance, MerchantDataSource apiService) {
        instance.apiService = apiService;
    }
}
