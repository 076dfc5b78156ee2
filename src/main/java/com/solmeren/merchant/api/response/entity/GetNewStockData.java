/*
 * Pairs one page of NewStock entries with its pagination block; the getters return the fields
 * directly, so callers see null for any field never set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class GetNewStockData {

    private List<NewStock> items;
    private Pagination pagination;

    public List<NewStock> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<NewStock> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
