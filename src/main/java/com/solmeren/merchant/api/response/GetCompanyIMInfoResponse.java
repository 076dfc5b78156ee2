/*
 * Response carrying a list of CompanyIMInfo entries in data. The getter returns that same list,
 * and it is null until set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.CompanyIMInfo;

import java.util.List;

public class GetCompanyIMInfoResponse extends BaseResponse {
    private List<CompanyIMInfo> data;

    public List<CompanyIMInfo> getData() {
        return this.data;
    }

    public void setData(List<CompanyIMInfo> data) {
        this.data = data;
    }
}
