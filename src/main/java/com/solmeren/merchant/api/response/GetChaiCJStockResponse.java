/*
 * Response whose payload is a single GetChaiCJStockData object. It adds only a plain getter and
 * setter to BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GetChaiCJStockData;

public class GetChaiCJStockResponse extends BaseResponse {
    private GetChaiCJStockData data;

    public GetChaiCJStockData getData() {
        return this.data;
    }

    public void setData(GetChaiCJStockData data) {
        this.data = data;
    }
}
