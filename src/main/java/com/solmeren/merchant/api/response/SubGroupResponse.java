/*
 * Adds a list of SubGroup entries as data to BaseResponse; getData may return null if nothing was
 * set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.SubGroup;

import java.util.List;

public class SubGroupResponse extends BaseResponse {

    private List<SubGroup> data;

    public List<SubGroup> getData() {
        return data;
    }

    public void setData(List<SubGroup> data) {
        this.data = data;
    }
}
