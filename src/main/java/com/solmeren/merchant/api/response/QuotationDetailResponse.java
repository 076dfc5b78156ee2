/*
 * Adds one QuotationDetail as data to BaseResponse; setData stores the reference and getData
 * returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.QuotationDetail;

public class QuotationDetailResponse extends BaseResponse {

    private QuotationDetail data;

    public QuotationDetail getData() {
        return data;
    }

    public void setData(QuotationDetail data) {
        this.data = data;
    }
}
