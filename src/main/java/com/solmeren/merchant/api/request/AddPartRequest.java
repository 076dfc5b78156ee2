/*
 * Mutable holder for the details of one part to be added, made of nine string fields with plain
 * getters and setters. Nothing is set at construction, so every field reads null until its setter
 * runs. The setters store whatever they receive, null or empty text included, with no trimming or
 * validation.
 */
package com.solmeren.merchant.api.request;

/**
 * Has only the implicit no-argument constructor, so callers create it empty and fill it field by
 * field. Checking that fields such as name or vin are present is left to whoever reads it.
 */
public class AddPartRequest {
    private String brandCode;
    private String brandName;
    private String carModel;
    private String marketCode;
    private String marketName;
    private String name;
    private String oeNo;
    private String selectorId;
    private String vin;

    public String getBrandCode() {
        return this.brandCode;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getCarModel() {
        return this.carModel;
    }

    public String getMarketCode() {
        return this.marketCode;
    }

    public String getMarketName() {
        return this.marketName;
    }

    public String getName() {
        return this.name;
    }

    public String getOeNo() {
        return this.oeNo;
    }

    public String getSelectorId() {
        return this.selectorId;
    }

    public String getVin() {
        return this.vin;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOeNo(String oeNo) {
        this.oeNo = oeNo;
    }

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
