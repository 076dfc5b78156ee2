/*
 * Holds one OE number entry for a goods item, with brand code and name, OE name, standard name and
 * an integer type. Every string getter returns an empty string instead of null, and type reads as
 * 0 when unset.
 */
package com.solmeren.merchant.api.response.entity;

import java.io.Serializable;

/**
 * OE号码
 */
public class GoodsOe implements Serializable {

    private String brandCode;
    private String brandName;
    private String oeName;
    private String oeNo;
    private String standardName;
    /**
     * Goods.isReplace treats any entry with type 0 as a replacement, so an unset type, which
     * defaults to 0, counts the same way.
     */
    private int type;

    public String getBrandCode() {
        return brandCode == null ? "" : brandCode;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getOeName() {
        return oeName == null ? "" : oeName;
    }

    /**
     * Goods.getOes collects this value from each entry, so a null number shows up there as an
     * empty string.
     */
    public String getOeNo() {
        return oeNo == null ? "" : oeNo;
    }

    public String getStandardName() {
        return standardName == null ? "" : standardName;
    }

    public int getType() {
        return type;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setOeName(String oeName) {
        this.oeName = oeName;
    }

    public void setOeNo(String oeNo) {
        this.oeNo = oeNo;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
