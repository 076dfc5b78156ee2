/*
 * Dagger MembersInjector that takes a MerchantDataSource from its provider on each injectMembers
 * call and writes it into PartSearchPresenter's package-private apiService field, which Java
 * allows only from the same package.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Performs field injection for {@link PartSearchPresenter}.
 */
public final class PartSearchPresenterInjector implements MembersInjector<PartSearchPresenter> {
  @Override
  public void injectMembers(PartSearchPresenter instance) {
    injectApiService(instance, mApiServiceProvider.get());
  }

  private Provider<MerchantDataSource> mApiServiceProvider;

  public PartSearchPresenterInjector(Provider<MerchantDataSource> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }


  public static void injectApiService(PartSearchPresenter instance, MerchantDataSource apiService) {
    instance.apiService = apiService;
  }
}
