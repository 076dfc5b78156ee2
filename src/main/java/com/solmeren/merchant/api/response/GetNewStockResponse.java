/*
 * Response wrapping one GetNewStockData object in data. Success and logout checks are inherited
 * from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GetNewStockData;

public class GetNewStockResponse extends BaseResponse {
    private GetNewStockData data;

    public GetNewStockData getData() {
        return this.data;
    }

    public void setData(GetNewStockData data) {
        this.data = data;
    }
}
