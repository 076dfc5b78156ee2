package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns the package-private apiService field on an existing ImLoginPresenter.
 */
public final class ImLoginPresenterInjector implements d.b_2<ImLoginPresenter> {
  public static void injectApiService(ImLoginPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
