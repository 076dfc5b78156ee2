/*
 * Adds a list of Warehouse entries as data to BaseResponse; the accessors pass the list reference
 * through unchanged, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.Warehouse;

import java.util.List;

public class WarehouseResponse extends BaseResponse {

    private List<Warehouse> data;

    public List<Warehouse> getData() {
        return data;
    }

    public void setData(List<Warehouse> data) {
        this.data = data;
    }
}
