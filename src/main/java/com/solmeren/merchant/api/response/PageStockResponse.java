/*
 * Adds one PageStockResponseData as data to BaseResponse; setData stores the given reference and
 * getData returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.PageStockResponseData;

public class PageStockResponse extends BaseResponse {

    private PageStockResponseData data;

    public PageStockResponseData getData() {
        return data;
    }

    public void setData(PageStockResponseData data) {
        this.data = data;
    }
}
