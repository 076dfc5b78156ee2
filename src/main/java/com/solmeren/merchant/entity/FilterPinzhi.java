/*
 * Wraps one filter name and returns "" instead of null from its getter.
 */
package com.solmeren.merchant.entity;

public class FilterPinzhi {
    // OEM, AH, AO, 或者是品牌编码
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
