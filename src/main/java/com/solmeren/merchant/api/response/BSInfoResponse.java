/*
 * Response whose payload is one BSInfoResponseData object in data. Success and logout checks are
 * inherited from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.BSInfoResponseData;

public class BSInfoResponse extends BaseResponse {
    private BSInfoResponseData data;

    public BSInfoResponseData getData() {
        return this.data;
    }

    public void setData(BSInfoResponseData data) {
        this.data = data;
    }
}
