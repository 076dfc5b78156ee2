/*
 * Response type whose extra field carries a typed payload of stock items and pagination, alongside
 * whatever BaseResponse holds.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GetMStocksResponseData;

public class GetMStockResponse extends BaseResponse {
    private GetMStocksResponseData data;

    public GetMStocksResponseData getData() {
        return data;
    }

    public void setData(GetMStocksResponseData data) {
        this.data = data;
    }

}
