/*
 * Response whose data field holds a FreeServiceResponseData payload. It has plain accessors only,
 * with status handling from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.FreeServiceResponseData;

public class FreeServiceResponse extends BaseResponse {
    private FreeServiceResponseData data;

    public FreeServiceResponseData getData() {
        return this.data;
    }

    public void setData(FreeServiceResponseData data) {
        this.data = data;
    }
}
