/*
 * Adds one Problem as data to BaseResponse; the accessors store and return that reference
 * unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Problem;

public class ProblemDetailResponse extends BaseResponse {

    private Problem data;

    public Problem getData() {
        return data;
    }

    public void setData(Problem data) {
        this.data = data;
    }
}
