/*
 * Response whose data is a list of EpcPartSearchItem entries. It has plain accessors only, with
 * status checks from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.EpcPartSearchItem;

import java.util.List;

public class EpcPartSearchItemReponse extends BaseResponse {
    private List<EpcPartSearchItem> data;

    public List<EpcPartSearchItem> getData() {
        return this.data;
    }

    public void setData(List<EpcPartSearchItem> data) {
        this.data = data;
    }
}
