/*
 * Member injector for PpjPresenter: injectMembers takes a MerchantDataSource from the provider on
 * each call and passes it to injectApi, which sets the presenter's package-private api field.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PpjPresenterInjector implements MembersInjector<PpjPresenter> {
  @Override
  public void injectMembers(PpjPresenter instance) {
    injectApi(instance, mApiProvider.get());
  }

  private Provider<MerchantDataSource> mApiProvider;

  public PpjPresenterInjector(Provider<MerchantDataSource> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static void injectApi(PpjPresenter instance, MerchantDataSource api) {
    instance.api = api;
  }
}
