/*
 * Wraps one page of stock entries with the pagination that describes it; neither getter supplies a
 * default, so an unset field reads back as null.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;
import com.solmeren.merchant.entity.Stock;

import java.util.List;

public class GetCCJStocksResponseData {

    private List<Stock> items;
    private Pagination pagination;

    public List<Stock> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<Stock> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
