/*
 * Single name and value pair of strings, read through getName and getValue and grouped into lists
 * by PPJBasicInfo.
 */
package com.solmeren.merchant.entity;

public class PPJProp {

    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
