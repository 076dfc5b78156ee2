/*
 * Response wrapping one GetVinFromImageResponseData object in data. The status code and error
 * message are inherited from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.GetVinFromImageResponseData;

public class GetVinFromImageResponse extends BaseResponse {
    private GetVinFromImageResponseData data;

    public GetVinFromImageResponseData getData() {
        return this.data;
    }

    public void setData(GetVinFromImageResponseData data) {
        this.data = data;
    }
}
