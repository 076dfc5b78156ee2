/*
 * Read-only account row for the company's user list: with no setters and no constructor arguments,
 * every field keeps what the object was built with, such as 0 for roleId and state when absent.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One account of the company. roleId 1 is the administrator; state 2 is disabled.
 */
public class User implements Serializable {
    private int id;
    private String name;
    private String phone;
    private int roleId;
    private String createTime;
    private int state;
    private boolean epcable;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public boolean isEpcable() {
        return epcable;
    }
}
