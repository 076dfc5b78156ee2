/*
 * All three values come only from the constructor and never change afterwards; no getters expose
 * them.
 */
package com.solmeren.merchant.api.request;

/**
 * 重置密码请求：手机号、验证码和新密码
 */
public class PwdResetRequest extends BaseRequest {
    private String phone;
    private String code;
    private String password;

    public PwdResetRequest(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
