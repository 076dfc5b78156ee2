/*
 * Response carrying a list of GoodsOriginSource entries in data. The getter returns that same
 * list, and it is null until setData runs.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.GoodsOriginSource;

import java.util.List;

public class GoodsOriginSourceResponse extends BaseResponse {
    private List<GoodsOriginSource> data;

    public List<GoodsOriginSource> getData() {
        return this.data;
    }

    public void setData(List<GoodsOriginSource> data) {
        this.data = data;
    }
}
