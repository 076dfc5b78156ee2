/*
 * Both values are set once in the constructor; no method reads or changes either of them.
 */
package com.solmeren.merchant.api.request;

/**
 * 登录请求
 */
public class LoginRequest extends BaseRequest {
    private String phone;
    private String password;

    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
