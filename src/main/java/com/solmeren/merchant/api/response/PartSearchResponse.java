/*
 * Adds one PartSearchResponseData as data to BaseResponse; setData stores the given reference and
 * getData returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.PartSearchResponseData;

public class PartSearchResponse extends BaseResponse {

    private PartSearchResponseData data;

    public PartSearchResponseData getData() {
        return data;
    }

    public void setData(PartSearchResponseData data) {
        this.data = data;
    }
}
