/*
 * Adds one IntegralHistoryResponseData as data on top of BaseResponse; setData stores the given
 * reference and getData returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.IntegralHistoryResponseData;

public class IntegralHistoryResponse extends BaseResponse {

    private IntegralHistoryResponseData data;

    public IntegralHistoryResponseData getData() {
        return data;
    }

    public void setData(IntegralHistoryResponseData data) {
        this.data = data;
    }
}
