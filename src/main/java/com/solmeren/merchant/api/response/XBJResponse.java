/*
 * Adds one XBJResponseData as data to BaseResponse; setData stores the reference and getData
 * returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.XBJResponseData;

public class XBJResponse extends BaseResponse {

    private XBJResponseData data;

    public XBJResponseData getData() {
        return data;
    }

    public void setData(XBJResponseData data) {
        this.data = data;
    }
}
