/*
 * Adds a list of StockBrand entries as data to BaseResponse; getData may return null if nothing
 * was set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.StockBrand;

import java.util.List;

public class StockBrandResponse extends BaseResponse {

    private List<StockBrand> data;

    public List<StockBrand> getData() {
        return data;
    }

    public void setData(List<StockBrand> data) {
        this.data = data;
    }
}
