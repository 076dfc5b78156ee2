package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * The signed-in user's own profile. manager is true for the company's administrator.
 */
public class UserInfo implements Serializable {
    private String name;
    private String phone;
    private String headIcon;
    private boolean manager;

    public UserInfo() {
    }

    public UserInfo(String name, String phone, String headIcon) {
        this.name = name;
        this.phone = phone;
        this.headIcon = headIcon;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public boolean isManager() {
        return manager;
    }

    /**
     * The phone with its middle four digits hidden, e.g. 13812345678 gives 138****5678. Shorter
     * numbers are returned as they are, and null gives "".
     */
    public String getBlurMobile() {
        if (phone == null) return "";
        if (phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
}
