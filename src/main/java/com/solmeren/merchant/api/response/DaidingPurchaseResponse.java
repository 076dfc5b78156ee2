/*
 * Response carrying a list of DaidingPurchase entries in data. The getter returns the stored list
 * itself, and it is null until set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.DaidingPurchase;

import java.util.List;

public class DaidingPurchaseResponse extends BaseResponse {
    private List<DaidingPurchase> data;

    public List<DaidingPurchase> getData() {
        return this.data;
    }

    public void setData(List<DaidingPurchase> data) {
        this.data = data;
    }
}
