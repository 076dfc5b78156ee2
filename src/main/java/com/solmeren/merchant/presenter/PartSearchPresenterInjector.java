package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

/**
 * Performs field injection for {@link PartSearchPresenter}.
 */
public final class PartSearchPresenterInjector implements d.b_2<PartSearchPresenter> {

  /**
   * Sets the presenter's package-private apiService field during construction.
   */
  public static void injectApiService(PartSearchPresenter instance, MerchantDataSource apiService) {
    instance.apiService = apiService;
  }
}
