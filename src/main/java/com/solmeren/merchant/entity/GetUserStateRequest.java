/*
 * Carries the list of account identifiers, in the To_Account field, whose user state is requested.
 */
package com.solmeren.merchant.entity;

import java.util.List;

/**
 * 获取用户状态
 */

public class GetUserStateRequest {
    private List<String> To_Account;

    public GetUserStateRequest(List<String> To_Account) {
        this.To_Account = To_Account;
    }
}
