/*
 * Response holding one ApproveInfo object in data. Status handling comes from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.ApproveInfo;

public class GetCompanyInfoResponse extends BaseResponse {
    private ApproveInfo data;

    public ApproveInfo getData() {
        return this.data;
    }

    public void setData(ApproveInfo data) {
        this.data = data;
    }
}
