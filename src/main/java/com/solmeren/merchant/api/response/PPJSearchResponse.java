/*
 * Adds one PPJSearchData as data to BaseResponse; setData stores the reference and getData returns
 * it unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.PPJSearchData;

public class PPJSearchResponse extends BaseResponse {

    private PPJSearchData data;

    public PPJSearchData getData() {
        return data;
    }

    public void setData(PPJSearchData data) {
        this.data = data;
    }
}
