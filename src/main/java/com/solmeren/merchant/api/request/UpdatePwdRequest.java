/*
 * Takes the old password, the new one and its repeat as given; nothing here checks that the two
 * new values match.
 */
package com.solmeren.merchant.api.request;

/**
 * 修改密码请求：旧密码、新密码和重复的新密码
 */
public class UpdatePwdRequest extends BaseRequest {
    private String oldPassword;
    private String password;
    private String passwordRepeat;

    public UpdatePwdRequest(String oldPassword, String password, String passwordRepeat) {
        this.oldPassword = oldPassword;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
    }
}
