/*
 * Response whose payload is a GetSPStockListResponseData object. It adds only a plain getter and
 * setter, and data is null until set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GetSPStockListResponseData;

public class GetSPStockListResponse extends BaseResponse {
    private GetSPStockListResponseData data;

    public GetSPStockListResponseData getData() {
        return this.data;
    }

    public void setData(GetSPStockListResponseData data) {
        this.data = data;
    }
}
