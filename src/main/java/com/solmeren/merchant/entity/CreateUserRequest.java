/*
 * Carries the fields for creating a user; the constructor copies password into passwordRepeat and
 * fixes roleIds to "2", so callers supply only phone, code, name and password.
 */
package com.solmeren.merchant.entity;

public class CreateUserRequest {
    private String code;
    private String phone;
    private String name;
    private String password;
    private String passwordRepeat;
    private String roleIds;

    public CreateUserRequest(String phone, String code, String name, String password) {
        this.phone = phone;
        this.code = code;
        this.name = name;
        this.password = password;
        this.passwordRepeat = password;
        roleIds="2";
    }
}
