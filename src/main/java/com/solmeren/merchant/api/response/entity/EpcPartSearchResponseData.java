/*
 * Wraps one page of part-search results with its pagination block; nothing is defaulted, so if
 * either field is never set its getter returns null.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.EpcSearchPart;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class EpcPartSearchResponseData {

    private List<EpcSearchPart> items;
    private Pagination pagination;

    public List<EpcSearchPart> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<EpcSearchPart> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
