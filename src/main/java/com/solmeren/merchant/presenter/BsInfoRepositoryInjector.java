/*
 * Fills the api field of a BsInfoRepository: injectMembers takes a MerchantDataSource from the
 * provider given at construction and passes it to the static injectApi, which assigns it directly
 * to the field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BsInfoRepositoryInjector implements MembersInjector<BsInfoRepository> {
    @Override
    public void injectMembers(BsInfoRepository instance) {
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantDataSource> mApiProvider;

    public BsInfoRepositoryInjector(Provider<MerchantDataSource> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static void injectApi(BsInfoRepository instance, MerchantDataSource api) {
        instance.api = api;
    }
}
