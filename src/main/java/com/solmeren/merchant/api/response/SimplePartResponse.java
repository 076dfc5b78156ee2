/*
 * Adds a SimplePart list as data to BaseResponse, read through a getter that never returns null.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.SimplePart;

import java.util.ArrayList;
import java.util.List;

public class SimplePartResponse extends BaseResponse {

    private List<SimplePart> data;

    public List<SimplePart> getData() {
        // With nothing stored, each call builds a new empty ArrayList that is not kept, so items
        // added to it are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SimplePart> data) {
        this.data = data;
    }
}
