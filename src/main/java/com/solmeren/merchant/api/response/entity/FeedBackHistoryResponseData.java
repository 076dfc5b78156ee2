/*
 * Pairs one page of feedback records with the pagination that describes it; the list is returned
 * as stored, so it is null until setItems is called.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.FeedBack;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class FeedBackHistoryResponseData {

    private List<FeedBack> items;
    private Pagination pagination;

    public List<FeedBack> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<FeedBack> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
