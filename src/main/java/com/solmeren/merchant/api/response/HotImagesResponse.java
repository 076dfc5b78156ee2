/*
 * Response wrapping one HotImagesResponseData object in data. Success and logout are judged by the
 * inherited status code.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.HotImagesResponseData;

public class HotImagesResponse extends BaseResponse {
    private HotImagesResponseData data;

    public HotImagesResponseData getData() {
        return this.data;
    }

    public void setData(HotImagesResponseData data) {
        this.data = data;
    }
}
