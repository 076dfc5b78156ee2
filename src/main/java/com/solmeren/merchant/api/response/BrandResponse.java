/*
 * Same shape as the other list responses: one typed data list, read and written directly with no
 * copying.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Brand;

import java.util.List;

/**
 * Holds a Brand list. data can be null rather than empty.
 */
public class BrandResponse extends BaseResponse {
    private List<Brand> data;

    public List<Brand> getData() {
        return this.data;
    }

    public void setData(List<Brand> data) {
        this.data = data;
    }
}
