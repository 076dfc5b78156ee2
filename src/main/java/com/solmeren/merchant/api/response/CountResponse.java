/*
 * The field is a primitive int, so a real zero and a missing count read the same.
 */
package com.solmeren.merchant.api.response;

/**
 * Carries a single count in data, 0 when absent.
 */
public class CountResponse extends BaseResponse {
    private int data;

    public int getData() {
        return this.data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
