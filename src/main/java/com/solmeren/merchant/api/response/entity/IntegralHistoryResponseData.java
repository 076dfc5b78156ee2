/*
 * Carries one page of Integral records with its pagination data; both getters return the stored
 * references, which are null when never set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Integral;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class IntegralHistoryResponseData {

    private List<Integral> items;
    private Pagination pagination;

    public List<Integral> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<Integral> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
