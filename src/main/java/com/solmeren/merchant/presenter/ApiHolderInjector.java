/*
 * Fills the api field of a MerchantPresenter: injectMembers takes a MerchantDataSource from the
 * provider given at construction and passes it to the static injectApi, which assigns it directly
 * to the field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiHolderInjector implements MembersInjector<MerchantPresenter> {
    @Override
    public void injectMembers(MerchantPresenter instance) {
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantDataSource> mApiProvider;

    public ApiHolderInjector(Provider<MerchantDataSource> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static void injectApi(MerchantPresenter instance, MerchantDataSource api) {
        instance.api = api;
    }
}
