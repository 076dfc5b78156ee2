/*
 * Adds a list of PRItem entries as data to BaseResponse; the accessors pass the list reference
 * through unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.PRItem;

import java.util.List;

public class PRSearchResponse extends BaseResponse {

    private List<PRItem> data;

    public List<PRItem> getData() {
        return data;
    }

    public void setData(List<PRItem> data) {
        this.data = data;
    }
}
