/*
 * Response wrapping a single CountData object in data. The status code and error message come from
 * BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.CountData;

public class CountObjResponse extends BaseResponse {
    private CountData data;

    public CountData getData() {
        return this.data;
    }

    public void setData(CountData data) {
        this.data = data;
    }
}
