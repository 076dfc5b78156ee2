/*
 * Adds one InquiryDetail as the data field on top of BaseResponse; the accessors store and return
 * that reference unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.InquiryDetail;

public class InquiryDetailResponse extends BaseResponse {

    private InquiryDetail data;

    public InquiryDetail getData() {
        return data;
    }

    public void setData(InquiryDetail data) {
        this.data = data;
    }
}
