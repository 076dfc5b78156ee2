/*
 * Adds a list of PartSource entries as data to BaseResponse; getData may return null if nothing
 * was set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.PartSource;

import java.util.List;

public class PartSourceResponse extends BaseResponse {

    private List<PartSource> data;

    public List<PartSource> getData() {
        return data;
    }

    public void setData(List<PartSource> data) {
        this.data = data;
    }
}
