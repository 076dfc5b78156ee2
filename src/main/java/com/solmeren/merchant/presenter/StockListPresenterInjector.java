package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

public final class StockListPresenterInjector implements d.b_2<StockListPresenter> {
    /**
     * Sets the package-private api field that every StockListPresenter request method uses.
     */
    public static void injectApi(StockListPresenter instance, MerchantDataSource api) {
        instance.api = api;
    }
}
