/*
 * Response holding a single IMAccount in data. Status handling comes from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.IMAccount;

public class IMAccountResponse extends BaseResponse {
    private IMAccount data;

    public IMAccount getData() {
        return this.data;
    }

    public void setData(IMAccount data) {
        this.data = data;
    }
}
