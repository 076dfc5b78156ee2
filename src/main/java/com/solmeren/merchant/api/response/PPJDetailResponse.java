/*
 * Adds one PPJDetailData as data to BaseResponse; setData stores the reference and getData returns
 * it unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.PPJDetailData;

public class PPJDetailResponse extends BaseResponse {

    private PPJDetailData data;

    public PPJDetailData getData() {
        return data;
    }

    public void setData(PPJDetailData data) {
        this.data = data;
    }
}
