/*
 * Stores and returns the Part list reference unchanged, so callers must handle a null list
 * themselves.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Part;

import java.util.List;

/**
 * Holds a Part list. data can be null rather than empty.
 */
public class PartsResponse extends BaseResponse {
    private List<Part> data;

    public List<Part> getData() {
        return this.data;
    }

    public void setData(List<Part> data) {
        this.data = data;
    }
}
