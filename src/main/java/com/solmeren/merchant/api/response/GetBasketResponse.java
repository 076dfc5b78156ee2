/*
 * Response carrying the BasketPart list in data. The getter returns the stored list itself, and it
 * is null until set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.BasketPart;

import java.util.List;

public class GetBasketResponse extends BaseResponse {
    private List<BasketPart> data;

    public List<BasketPart> getData() {
        return this.data;
    }

    public void setData(List<BasketPart> data) {
        this.data = data;
    }
}
