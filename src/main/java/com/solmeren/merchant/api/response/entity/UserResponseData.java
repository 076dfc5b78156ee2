/*
 * Holds one page of User records together with its pagination. Both fields are plain values with
 * no checks and stay null until set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Pagination;
import com.solmeren.merchant.entity.User;

import java.util.List;

public class UserResponseData {
    private List<User> items;
    private Pagination pagination;


    public List<User> getItems() {
        return items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setItems(List<User> items) {
        this.items = items;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }


}
