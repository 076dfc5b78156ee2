/*
 * Holds one page of Problem records together with its pagination. Both fields are plain values
 * with no checks and stay null until set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;
import com.solmeren.merchant.entity.Problem;

import java.util.List;

public class ProblemResponseData {
    private List<Problem> items;
    private Pagination pagination;


    public List<Problem> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<Problem> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
