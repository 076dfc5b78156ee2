/*
 * Each Company found by a search fills companyName and creditCode; getData hands back the stored
 * list without copying it.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Company;

import java.util.List;

/**
 * Holds the companies that match a search. data can be null rather than empty.
 */
public class GetCompanysResponse extends BaseResponse {
    private List<Company> data;

    public List<Company> getData() {
        return this.data;
    }

    public void setData(List<Company> data) {
        this.data = data;
    }
}
