/*
 * Carries one page of ChaiCJStock entries plus pagination data; both are stored and returned by
 * reference, and stay null when never set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.ChaiCJStock;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class GetChaiCJStockData {

    private List<ChaiCJStock> items;
    private Pagination pagination;

    public List<ChaiCJStock> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<ChaiCJStock> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
