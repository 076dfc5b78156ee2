package com.solmeren.merchant.service;

public final class ApiServiceInjector implements d.b_2<MerchantDataSource> {
    /**
     * Sets the field directly, so MerchantDataSource.api must not be private.
     */
    public static void injectApi(MerchantDataSource ds, MerchantApi api){
        ds.api = api;
    }
}
