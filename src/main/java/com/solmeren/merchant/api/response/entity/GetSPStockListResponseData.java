/*
 * Wraps one page of SPStock entries and its pagination data; both getters return the stored
 * references unchanged, including null when the field was never set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;
import com.solmeren.merchant.entity.SPStock;

import java.util.List;

public class GetSPStockListResponseData {

    private List<SPStock> items;
    private Pagination pagination;

    public List<SPStock> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<SPStock> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
