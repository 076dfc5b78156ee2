package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

public final class StockDetailPresenterInjector implements d.b_2<InquiryPresenter> {
    /**
     * Writes the data source into InquiryPresenter's apiService field; nothing else is set.
     */
    public static void injectApi(InquiryPresenter instance, MerchantDataSource api) {
        instance.apiService = api;
    }
}
