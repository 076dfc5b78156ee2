/*
 * Stores whatever list setData is given, null included, so callers must check getData() for null
 * before iterating.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.CarModel;

import java.util.List;

/**
 * Holds a CarModel list. data can be null rather than empty.
 */
public class CarModelResponse extends BaseResponse {
    private List<CarModel> data;

    public List<CarModel> getData() {
        return this.data;
    }

    public void setData(List<CarModel> data) {
        this.data = data;
    }
}
