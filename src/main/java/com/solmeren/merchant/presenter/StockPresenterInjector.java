/*
 * Dagger members injector that fills StockPresenter.apiService with the value the provider returns
 * each time injectMembers runs.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPresenterInjector implements MembersInjector<StockPresenter> {
  @Override
  public void injectMembers(StockPresenter instance) {
    injectApiService(instance, mApiServiceProvider.get());
  }

  private Provider<MerchantDataSource> mApiServiceProvider;

  public StockPresenterInjector(Provider<MerchantDataSource> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Writes the package-private field directly, which only works from inside the presenter package.
   */
  public static void injectApiService(StockPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
