/*
 * Response wrapping one GetCCJStocksResponseData object in data. The status fields and the
 * isSuccess and isLoginOut checks come from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GetCCJStocksResponseData;

public class GetCCJStocksResponse extends BaseResponse {
    private GetCCJStocksResponseData data;

    public GetCCJStocksResponseData getData() {
        return this.data;
    }

    public void setData(GetCCJStocksResponseData data) {
        this.data = data;
    }
}
