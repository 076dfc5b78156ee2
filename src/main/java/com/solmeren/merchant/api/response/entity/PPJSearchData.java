/*
 * Carries one page of part search results: the matching items, the pagination state and the
 * supplier brands. The fields are plain get/set values with no checks, so each stays null until
 * its setter is called.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.PPJItem;
import com.solmeren.merchant.entity.Pagination;

import java.util.List;

public class PPJSearchData {

    private List<PPJItem> items;
    private Pagination pagination;
    private List<Brand> suppliers;

    public List<PPJItem> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public List<Brand> getSuppliers() {
        return suppliers;
    }

    public void setItems(List<PPJItem> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setSuppliers(List<Brand> suppliers) {
        this.suppliers = suppliers;
    }
}
