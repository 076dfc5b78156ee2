/*
 * Adds a list of PpjHistory entries as data to BaseResponse; getData may return null if nothing
 * was set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.PpjHistory;

import java.util.List;

public class PpjHistoryResponse extends BaseResponse {

    private List<PpjHistory> data;

    public List<PpjHistory> getData() {
        return data;
    }

    public void setData(List<PpjHistory> data) {
        this.data = data;
    }
}
