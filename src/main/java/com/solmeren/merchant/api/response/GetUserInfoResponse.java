/*
 * Holds a single object, not a list: getData returns the UserInfo stored by setData, so callers
 * check for null first.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.UserInfo;

/**
 * Wraps the current user's UserInfo. data stays null when absent.
 */
public class GetUserInfoResponse extends BaseResponse {
    private UserInfo data;

    public UserInfo getData() {
        return this.data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
