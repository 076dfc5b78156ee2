/*
 * Names one VIN group and flags whether the user owns it; getName turns a null name into an empty
 * string.
 */
package com.solmeren.merchant.entity;

public class ServiceVINGroup {

    private String name;
    private boolean own;

    public String getName() {
        return name != null ? name : "";
    }

    public boolean isOwn() {
        return own;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }
}
