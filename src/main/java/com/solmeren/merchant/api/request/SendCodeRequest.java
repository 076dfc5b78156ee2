/*
 * Holds a phone number and an int scene, both fixed by the constructor, with no getters or
 * setters. SCREEN_REGISTE (1) and SCREEN_FORGET (2) supply scene values, though any int is
 * accepted.
 */
package com.solmeren.merchant.api.request;

/**
 * 发送验证码请求
 */
public class SendCodeRequest extends BaseRequest {
    public static final int SCREEN_FORGET = 2;
    public static final int SCREEN_REGISTE = 1;
    private String phone;
    private int scene;

    public SendCodeRequest(String phone, int scene) {
        this.phone = phone;
        this.scene = scene;
    }
}
