/*
 * Response carrying a list of NewStock entries in data. It has plain accessors over the
 * BaseResponse status fields.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.NewStock;

import java.util.List;

public class GetHomeNewStockResponse extends BaseResponse {
    private List<NewStock> data;

    public List<NewStock> getData() {
        return this.data;
    }

    public void setData(List<NewStock> data) {
        this.data = data;
    }
}
