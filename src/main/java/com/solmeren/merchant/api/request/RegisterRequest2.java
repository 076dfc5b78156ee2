/*
 * The constructor sets all three values; getPhone and getPassword read two of them back, while the
 * code field has no getter.
 */
package com.solmeren.merchant.api.request;

/**
 * 手机号注册请求：手机号、验证码和密码
 */
public class RegisterRequest2 extends BaseRequest {
    private String phone;
    private String code;
    private String password;

    public RegisterRequest2(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
