/*
 * Carries one main-group row: id, code, name and imageUrl describe the group, while brandCode, vin
 * and selectorId are context that the setters let a caller attach after the reply is read. Those
 * values line up with the brandCode, vin, id and selectorId arguments of
 * MerchantDataSource.fetchSubGroups. imageUrl has no setter, so it keeps whatever value the object
 * was built with.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * A main group of a vehicle catalogue. brandCode, vin and selectorId travel with it to the sub-group screen.
 */
public class MainGroup implements Serializable {
    private String id;
    private String code;
    private String name;
    private String imageUrl;
    private String brandCode;
    private String vin;
    private String selectorId;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getVin() {
        return vin;
    }

    public String getSelectorId() {
        return selectorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }
}
