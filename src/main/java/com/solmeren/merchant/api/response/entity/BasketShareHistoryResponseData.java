/*
 * Carries one page of basket-share history records plus the pagination data for that page; fields
 * start null, and both getters return the stored references without defaulting or copying.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.BasketShareHistory;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class BasketShareHistoryResponseData {

    private List<BasketShareHistory> items;
    private Pagination pagination;

    public List<BasketShareHistory> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<BasketShareHistory> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
