/*
 * Adds one ShareResponseData as data to BaseResponse; setData stores the reference and getData
 * returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.ShareResponseData;

public class ShareResponse extends BaseResponse {

    private ShareResponseData data;

    public ShareResponseData getData() {
        return data;
    }

    public void setData(ShareResponseData data) {
        this.data = data;
    }
}
