/*
 * Response whose payload is a FeedBackHistoryResponseData object. The status code and error
 * message come from BaseResponse, and data is null until set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.FeedBackHistoryResponseData;

public class FeedBackHistoryResponse extends BaseResponse {
    private FeedBackHistoryResponseData data;

    public FeedBackHistoryResponseData getData() {
        return this.data;
    }

    public void setData(FeedBackHistoryResponseData data) {
        this.data = data;
    }
}
