package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Assigns the package-private apiService field on an existing StockPresenter.
 */
public final class StockPresenterInjector implements d.b_2<StockPresenter> {
  public static void injectApiService(StockPresenter instance, MerchantDataSource apiService) {
      instance.apiService = apiService;
  }
}
