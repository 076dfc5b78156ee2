/*
 * Adds a list of UserState entries as data to BaseResponse; getData may return null if nothing was
 * set.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.UserState;

import java.util.List;

public class UserStateResponse extends BaseResponse {

    private List<UserState> data;

    public List<UserState> getData() {
        return data;
    }

    public void setData(List<UserState> data) {
        this.data = data;
    }
}
