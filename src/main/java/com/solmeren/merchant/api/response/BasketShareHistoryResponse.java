/*
 * Response holding a BasketShareHistoryResponseData payload in data. It adds nothing beyond a
 * plain getter and setter over the BaseResponse status fields.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.BasketShareHistoryResponseData;

public class BasketShareHistoryResponse extends BaseResponse {
    private BasketShareHistoryResponseData data;

    public BasketShareHistoryResponseData getData() {
        return this.data;
    }

    public void setData(BasketShareHistoryResponseData data) {
        this.data = data;
    }
}
