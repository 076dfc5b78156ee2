/*
 * Each Category item carries an id and a name; getData returns the stored list, so edits to it
 * stay on this response.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.Category;

import java.util.List;

/**
 * Holds a Category list. data can be null rather than empty.
 */
public class CategoryResponse extends BaseResponse {
    private List<Category> data;

    public List<Category> getData() {
        return this.data;
    }

    public void setData(List<Category> data) {
        this.data = data;
    }
}
