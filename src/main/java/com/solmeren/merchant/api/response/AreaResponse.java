/*
 * Each Area in data is a province whose children hold the lower levels; getData returns the stored
 * list itself.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Area;

import java.util.List;

/**
 * Holds the province tree. data can be null rather than empty.
 */
public class AreaResponse extends BaseResponse {
    private List<Area> data;

    public List<Area> getData() {
        return this.data;
    }

    public void setData(List<Area> data) {
        this.data = data;
    }
}
