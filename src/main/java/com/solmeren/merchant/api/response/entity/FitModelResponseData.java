/*
 * Carries one page of fitting-model entries and its pagination data; both getters return the raw
 * fields, which stay null if the response lacks them.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.FitModel;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class FitModelResponseData {

    private List<FitModel> items;
    private Pagination pagination;

    public List<FitModel> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<FitModel> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
