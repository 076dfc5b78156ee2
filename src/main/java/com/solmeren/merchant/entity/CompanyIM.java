/*
 * A read-only contact record; name, phone and headIcon are null when not set.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One IM contact of a company. usr addresses the chat.
 */
public class CompanyIM implements Serializable {
    private String usr;
    private String name;
    private String phone;
    private String headIcon;
    /**
     * A primitive, so a missing value reads as offline.
     */
    private boolean online;

    public String getUsr() {
        return usr;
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

    public boolean isOnline() {
        return online;
    }
}
