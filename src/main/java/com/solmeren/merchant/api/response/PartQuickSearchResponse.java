/*
 * Adds a list of SearchPart entries as data to BaseResponse; the accessors pass the list reference
 * through unchanged, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.SearchPart;

import java.util.List;

public class PartQuickSearchResponse extends BaseResponse {

    private List<SearchPart> data;

    public List<SearchPart> getData() {
        return data;
    }

    public void setData(List<SearchPart> data) {
        this.data = data;
    }
}
