/*
 * Adds one ProblemResponseData as data to BaseResponse; setData stores the reference and getData
 * returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.ProblemResponseData;

public class ProblemResponse extends BaseResponse {

    private ProblemResponseData data;

    public ProblemResponseData getData() {
        return data;
    }

    public void setData(ProblemResponseData data) {
        this.data = data;
    }
}
