/*
 * Dagger members injector that fills MerchantDataSource's api field: injectMembers asks the
 * provider for a MerchantApi on each call and assigns it through the static injectApi, which
 * callers can also use without an injector instance.
 */
package com.solmeren.merchant.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiServiceInjector implements MembersInjector<MerchantDataSource> {
    @Override
    public void injectMembers(MerchantDataSource instance) {
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantApi> mApiProvider;

    public ApiServiceInjector(Provider<MerchantApi> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static void injectApi(MerchantDataSource ds, MerchantApi api){
        ds.api = api;
    }
}
