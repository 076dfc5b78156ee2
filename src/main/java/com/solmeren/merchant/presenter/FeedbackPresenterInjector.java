/*
 * Member injector for FeedbackPresenter: injectMembers takes a MerchantDataSource from the
 * provider on each call and hands it to injectApi, which writes the presenter's package-private
 * api field directly.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenterInjector implements MembersInjector<FeedbackPresenter> {
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectApi(instance, mApiProvider.get());
  }

  private Provider<MerchantDataSource> mApiProvider;

  public FeedbackPresenterInjector(Provider<MerchantDataSource> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static void injectApi(FeedbackPresenter instance, MerchantDataSource api) {
    instance.api = api;
  }
}
