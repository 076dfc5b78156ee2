/*
 * Adds one UserResponseData as data to BaseResponse; setData stores the reference and getData
 * returns it, null included.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.api.response.entity.UserResponseData;

public class UserResponse extends BaseResponse {

    private UserResponseData data;

    public UserResponseData getData() {
        return data;
    }

    public void setData(UserResponseData data) {
        this.data = data;
    }
}
