package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns the package-private apiService field on an existing PublishPresenter.
 */
public final class PublishPresenterInjector implements d.b_2<PublishPresenter> {
  public static void injectApiService(PublishPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
