/*
 * Response carrying a list of FilterPinzhi entries in data. The getter returns that same list, and
 * it is null when unset.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.FilterPinzhi;

import java.util.List;

public class FilterPinzhiResponse extends BaseResponse {
    private List<FilterPinzhi> data;

    public List<FilterPinzhi> getData() {
        return this.data;
    }

    public void setData(List<FilterPinzhi> data) {
        this.data = data;
    }
}
