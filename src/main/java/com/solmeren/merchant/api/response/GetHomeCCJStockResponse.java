/*
 * Response whose data is a list of ChaiCJStock entries. The getter returns the stored list
 * directly, and it is null when unset.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.ChaiCJStock;

import java.util.List;

public class GetHomeCCJStockResponse extends BaseResponse {
    private List<ChaiCJStock> data;

    public List<ChaiCJStock> getData() {
        return this.data;
    }

    public void setData(List<ChaiCJStock> data) {
        this.data = data;
    }
}
