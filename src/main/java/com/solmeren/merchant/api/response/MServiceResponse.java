/*
 * Unlike the list responses, data is one MServiceResponseData object; getData returns the stored
 * reference, so a null check comes first.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.MServiceResponseData;

/**
 * Wraps one MServiceResponseData payload. data stays null when absent.
 */
public class MServiceResponse extends BaseResponse {
    private MServiceResponseData data;

    public MServiceResponseData getData() {
        return this.data;
    }

    public void setData(MServiceResponseData data) {
        this.data = data;
    }
}
