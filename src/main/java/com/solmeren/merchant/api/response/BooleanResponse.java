/*
 * The field is a primitive, so getData cannot tell a stored false from one that was never set.
 */
package com.solmeren.merchant.api.response;

/**
 * Carries a single boolean in data, false when absent.
 */
public class BooleanResponse extends BaseResponse {
    private boolean data;

    public boolean getData() {
        return this.data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
