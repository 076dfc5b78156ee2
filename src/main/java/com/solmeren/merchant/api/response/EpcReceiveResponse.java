/*
 * Response holding one EpcReceiveData in data. It adds only a plain getter and setter to
 * BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.EpcReceiveData;

public class EpcReceiveResponse extends BaseResponse {
    private EpcReceiveData data;

    public EpcReceiveData getData() {
        return this.data;
    }

    public void setData(EpcReceiveData data) {
        this.data = data;
    }
}
