package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns the package-private apiService field on an existing GoodsPresenter.
 */
public final class GoodsPresenterInjector implements d.b_2<GoodsPresenter> {
  public static void injectApiService(GoodsPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
