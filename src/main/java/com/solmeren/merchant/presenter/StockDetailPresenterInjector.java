/*
 * Assigns the MerchantDataSource dependency of an InquiryPresenter: injectMembers takes a value
 * from the held Provider on each call and passes it to the static injectApi, which writes it
 * straight into the presenter's apiService field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailPresenterInjector implements MembersInjector<InquiryPresenter> {
    @Override
    public void injectMembers(InquiryPresenter instance) {
        injectApi(instance, mApiProvider.get());
    }

    private Provider<MerchantDataSource> mApiProvider;

    public StockDetailPresenterInjector(Provider<MerchantDataSource> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static void injectApi(InquiryPresenter instance, MerchantDataSource api) {
        instance.apiService = api;
    }
}
