/*
 * Member injector for PartPresenter: injectMembers takes a MerchantDataSource from the provider on
 * each call and passes it to injectApi, which sets the presenter's package-private api field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartPresenterInjector implements MembersInjector<PartPresenter> {
  @Override
  public void injectMembers(PartPresenter instance) {
    injectApi(instance, mApiProvider.get());
  }

  private Provider<MerchantDataSource> mApiProvider;

  public PartPresenterInjector(Provider<MerchantDataSource> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static void injectApi(PartPresenter instance, MerchantDataSource api) {
    instance.api = api;
  }
}
