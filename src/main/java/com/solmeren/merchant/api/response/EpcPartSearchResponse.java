/*
 * Response wrapping one EpcPartSearchResponseData object in data. Success or logout is judged by
 * the inherited BaseResponse status code.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.EpcPartSearchResponseData;

public class EpcPartSearchResponse extends BaseResponse {
    private EpcPartSearchResponseData data;

    public EpcPartSearchResponseData getData() {
        return this.data;
    }

    public void setData(EpcPartSearchResponseData data) {
        this.data = data;
    }
}
