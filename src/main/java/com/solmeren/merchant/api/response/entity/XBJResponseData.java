/*
 * Holds one page of XBJData records together with its pagination. Both fields are plain values
 * with no checks and stay null until set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;
import com.solmeren.merchant.entity.XBJData;

import java.util.List;

public class XBJResponseData {

    private List<XBJData> items;
    private Pagination pagination;

    public List<XBJData> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<XBJData> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
