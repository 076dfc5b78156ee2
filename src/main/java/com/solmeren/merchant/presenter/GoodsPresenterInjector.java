/*
 * Dagger members injector that fills GoodsPresenter.apiService with the value the provider returns
 * each time injectMembers runs.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsPresenterInjector implements MembersInjector<GoodsPresenter> {
  @Override
  public void injectMembers(GoodsPresenter instance) {
    injectApiService(instance, mApiServiceProvider.get());
  }

  private Provider<MerchantDataSource> mApiServiceProvider;

  public GoodsPresenterInjector(Provider<MerchantDataSource> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Writes the package-private field directly, which only works from inside the presenter package.
   */
  public static void injectApiService(GoodsPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
