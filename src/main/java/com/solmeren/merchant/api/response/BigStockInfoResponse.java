/*
 * Response whose data field holds one BigStockInfo, which is null until set. Status handling comes
 * from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.BigStockInfo;

public class BigStockInfoResponse extends BaseResponse {
    private BigStockInfo data;

    public BigStockInfo getData() {
        return this.data;
    }

    public void setData(BigStockInfo data) {
        this.data = data;
    }
}
