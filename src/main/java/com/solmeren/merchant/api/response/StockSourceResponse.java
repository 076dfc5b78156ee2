/*
 * Adds a list of StockSource entries as data to BaseResponse; the accessors pass the list
 * reference through unchanged, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.StockSource;

import java.util.List;

public class StockSourceResponse extends BaseResponse {

    private List<StockSource> data;

    public List<StockSource> getData() {
        return data;
    }

    public void setData(List<StockSource> data) {
        this.data = data;
    }
}
