/*
 * Fills the api field of the CatalogRepository singleton: injectMembers takes a MerchantDataSource
 * from the provider given at construction and passes it to the static injectApi, which assigns it
 * directly.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogRepositoryInjector implements MembersInjector<CatalogRepository> {
    @Override
    public void injectMembers(CatalogRepository instance) {
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantDataSource> mApiProvider;

    public CatalogRepositoryInjector(Provider<MerchantDataSource> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static void injectApi(CatalogRepository instance, MerchantDataSource api) {
        instance.api = api;
    }
}
