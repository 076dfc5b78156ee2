/*
 * Response wrapping one FitModelResponseData object in data. Success and logout checks are
 * inherited from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.FitModelResponseData;

public class FitModelResponse extends BaseResponse {
    private FitModelResponseData data;

    public FitModelResponseData getData() {
        return this.data;
    }

    public void setData(FitModelResponseData data) {
        this.data = data;
    }
}
