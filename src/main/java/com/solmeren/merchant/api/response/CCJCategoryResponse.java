/*
 * Response whose data is a list of CCJCategory entries. The getter returns that list directly, and
 * it is null when unset.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.CCJCategory;

import java.util.List;

public class CCJCategoryResponse extends BaseResponse {
    private List<CCJCategory> data;

    public List<CCJCategory> getData() {
        return this.data;
    }

    public void setData(List<CCJCategory> data) {
        this.data = data;
    }
}
