/*
 * Two shapes share this class: search results are read through getCompanyName and getCreditCode,
 * while the company's own record is read and edited through the other members. Setters exist only
 * for the editable record fields, so code can fill a Company field by field. Being Serializable,
 * it can be handed between screens in a Bundle.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * A company as the server gives it. Search results fill companyName and creditCode; the company's own record fills name, identityNo and the rest.
 */
public class Company implements Serializable {
    /**
     * The name of the company's own record, which can be set, unlike companyName.
     */
    private String name;
    /**
     * Filled by search results; it has a getter but no setter.
     */
    private String companyName;
    private String creditCode;
    private String identityNo;
    /**
     * An int, so it reads 0 when not set.
     */
    private int categoryId;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * phone can be read but not set here.
     */
    private String phone;
    private String license;
    private String userName;

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicense() {
        return license;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
