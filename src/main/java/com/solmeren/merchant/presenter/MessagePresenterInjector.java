package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns the package-private apiService field on an existing MessagePresenter.
 */
public final class MessagePresenterInjector implements d.b_2<MessagePresenter> {
  public static void injectApiService(MessagePresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
