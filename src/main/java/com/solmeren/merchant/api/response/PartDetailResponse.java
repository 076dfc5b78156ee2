/*
 * Adds one PartDetail as data to BaseResponse; the accessors store and return that reference
 * unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.PartDetail;

public class PartDetailResponse extends BaseResponse {

    private PartDetail data;

    public PartDetail getData() {
        return data;
    }

    public void setData(PartDetail data) {
        this.data = data;
    }
}
