/*
 * Adds a list of MainGroup entries as data to BaseResponse; the accessors pass the list reference
 * through unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.MainGroup;

import java.util.List;

public class MainGroupResponse extends BaseResponse {

    private List<MainGroup> data;

    public List<MainGroup> getData() {
        return data;
    }

    public void setData(List<MainGroup> data) {
        this.data = data;
    }
}
