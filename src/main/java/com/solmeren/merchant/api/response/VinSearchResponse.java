/*
 * Adds one CarInfo as data to BaseResponse; the accessors store and return that reference
 * unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.CarInfo;

public class VinSearchResponse extends BaseResponse {

    private CarInfo data;

    public CarInfo getData() {
        return data;
    }

    public void setData(CarInfo data) {
        this.data = data;
    }
}
