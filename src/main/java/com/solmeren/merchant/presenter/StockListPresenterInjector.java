/*
 * Assigns the MerchantDataSource dependency of a StockListPresenter: injectMembers takes a value
 * from the held Provider on each call and passes it to the static injectApi, which writes it
 * straight into the presenter's package-private api field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockListPresenterInjector implements MembersInjector<StockListPresenter> {
    @Override
    public void injectMembers(StockListPresenter instance) {
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantDataSource> mApiProvider;

    public StockListPresenterInjector(Provider<MerchantDataSource> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static void injectApi(StockListPresenter instance, MerchantDataSource api) {
        instance.api = api;
    }
}
