/*
 * Response whose data is a list of GoodsSource entries. The getter returns the stored list itself,
 * with status checks from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.GoodsSource;

import java.util.List;

public class GoodsSourceResponse extends BaseResponse {
    private List<GoodsSource> data;

    public List<GoodsSource> getData() {
        return this.data;
    }

    public void setData(List<GoodsSource> data) {
        this.data = data;
    }
}
