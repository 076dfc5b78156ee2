/*
 * getData returns the stored list itself rather than a copy, so callers that change it also change
 * this response.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.BannerItem;

import java.util.List;

/**
 * Holds a BannerItem list. data can be null rather than empty.
 */
public class BannerResponse extends BaseResponse {
    private List<BannerItem> data;

    public List<BannerItem> getData() {
        return this.data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }
}
