/*
 * Adds one PageGoods object as data to BaseResponse; setData stores the reference and getData
 * returns it unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.PageGoods;

public class PageGoodsResponse extends BaseResponse {

    private PageGoods data;

    public PageGoods getData() {
        return data;
    }

    public void setData(PageGoods data) {
        this.data = data;
    }
}
