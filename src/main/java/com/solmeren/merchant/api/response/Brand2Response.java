/*
 * Response carrying a List<Brand2> in data. The getter returns the stored list itself, and it is
 * null until setData runs.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Brand2;

import java.util.List;

public class Brand2Response extends BaseResponse {
    private List<Brand2> data;

    public List<Brand2> getData() {
        return this.data;
    }

    public void setData(List<Brand2> data) {
        this.data = data;
    }
}
