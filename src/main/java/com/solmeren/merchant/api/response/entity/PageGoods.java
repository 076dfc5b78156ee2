/*
 * Holds one page of Goods together with its pagination. Both are plain fields that stay null until
 * set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class PageGoods {
    private List<Goods> items;
    private Pagination pagination;

    public List<Goods> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<Goods> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
