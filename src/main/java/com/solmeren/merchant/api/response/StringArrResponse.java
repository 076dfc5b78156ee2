/*
 * The list is kept as setData gives it and returned as it is, with no copying and no replacement
 * of null.
 */
package com.solmeren.merchant.api.response;

import java.util.List;

/**
 * Holds a list of strings. data can be null rather than empty.
 */
public class StringArrResponse extends BaseResponse {
    private List<String> data;

    public List<String> getData() {
        return this.data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
