/*
 * Adds one VinHistoryData as data to BaseResponse; setData stores the reference and getData
 * returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.VinHistoryData;

public class VinHistoryResponse extends BaseResponse {

    private VinHistoryData data;

    public VinHistoryData getData() {
        return data;
    }

    public void setData(VinHistoryData data) {
        this.data = data;
    }
}
