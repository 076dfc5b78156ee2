/*
 * Created empty and filled through one setter per field; nothing in the class reads the values
 * back, and object fields left unset stay null.
 */
package com.solmeren.merchant.api.request;

import com.solmeren.merchant.entity.Image;

import java.util.List;

/**
 * 注册请求：账号信息和公司信息一起提交
 */
public class RegisterRequest extends BaseRequest {
    /**
     * The account part: userName, phone, code and password.
     */
    private String userName;
    private String phone;
    private String code;
    private String password;
    /**
     * The company part starts here: name, identityNo, the address split into province, city and
     * area, then license and the images list.
     */
    private String name;
    private String identityNo;
    private String province;
    private String city;
    private String area;
    private String address;
    private String license;
    /**
     * This holds the list passed to setImages, so later changes made to that list are seen here
     * too.
     */
    private List<Image> images;
    /**
     * These are plain ints, so an unset category or business cannot be told apart from a real 0.
     */
    private int categoryId;
    private int business;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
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

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setBusiness(int business) {
        this.business = business;
    }
}
