/*
 * Dagger members injector that fills ImLoginPresenter.apiService with the value the provider
 * returns each time injectMembers runs.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImLoginPresenterInjector implements MembersInjector<ImLoginPresenter> {
  @Override
  public void injectMembers(ImLoginPresenter instance) {
    injectApiService(instance, mApiServiceProvider.get());
  }

  private Provider<MerchantDataSource> mApiServiceProvider;

  public ImLoginPresenterInjector(Provider<MerchantDataSource> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Writes the package-private field directly, which only works from inside the presenter package.
   */
  public static void injectApiService(ImLoginPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
