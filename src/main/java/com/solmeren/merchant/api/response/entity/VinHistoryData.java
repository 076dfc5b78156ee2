/*
 * Holds one page of VinHistory records together with its pagination. Both fields are plain values
 * with no checks and stay null until set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;
import com.solmeren.merchant.entity.VinHistory;

import java.util.List;

public class VinHistoryData {

    private List<VinHistory> items;
    private Pagination pagination;

    public List<VinHistory> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<VinHistory> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
