package com.solmeren.merchant.presenter;

import com.solmeren.merchant.service.MerchantDataSource;

public final class BsInfoRepositoryInjector implements d.b_2<BsInfoRepository> {
    public static void injectApi(BsInfoRepository instance, MerchantDataSource api) {
        instance.api = api;
    }
}
