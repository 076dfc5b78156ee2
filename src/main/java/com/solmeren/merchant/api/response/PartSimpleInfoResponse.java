/*
 * Adds a list of PartSimpleInfo entries as data to BaseResponse; the accessors pass the list
 * reference through unchanged, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.PartSimpleInfo;

import java.util.List;

public class PartSimpleInfoResponse extends BaseResponse {

    private List<PartSimpleInfo> data;

    public List<PartSimpleInfo> getData() {
        return data;
    }

    public void setData(List<PartSimpleInfo> data) {
        this.data = data;
    }
}
