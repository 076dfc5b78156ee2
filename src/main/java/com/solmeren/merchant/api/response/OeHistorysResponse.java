/*
 * Adds a list of OeHistory entries as data to BaseResponse; getData may return null if nothing was
 * set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.OeHistory;

import java.util.List;

public class OeHistorysResponse extends BaseResponse {

    private List<OeHistory> data;

    public List<OeHistory> getData() {
        return data;
    }

    public void setData(List<OeHistory> data) {
        this.data = data;
    }
}
