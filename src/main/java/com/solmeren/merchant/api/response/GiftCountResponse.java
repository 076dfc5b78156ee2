/*
 * Response whose data field holds one GiftCountData object. It has plain accessors only, with
 * status handling from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GiftCountData;

public class GiftCountResponse extends BaseResponse {
    private GiftCountData data;

    public GiftCountData getData() {
        return this.data;
    }

    public void setData(GiftCountData data) {
        this.data = data;
    }
}
