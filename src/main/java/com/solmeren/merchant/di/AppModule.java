/*
 * Supplies the app's two shared dependencies: a MerchantApi created through the ApiClient
 * singleton, and a new MerchantDataSource on each call.
 */
package com.solmeren.merchant.di;

import com.solmeren.library.net.ApiClient;
import com.solmeren.merchant.service.MerchantApi;
import com.solmeren.merchant.service.MerchantDataSource;

public class AppModule {
    public MerchantApi provideService() {
        return ApiClient.getInstance().create(MerchantApi.class);
    }

    public MerchantDataSource provideEntity() {
        return new MerchantDataSource();
    }
}
