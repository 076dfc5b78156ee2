/*
 * Records one VIN lookup history entry: the VIN, brand code and name, model name, pinYinCapital,
 * creation time and an icon path. Every getter returns its field as stored except getIconUrl,
 * which prefixes a fixed host so the stored value is treated as a relative path.
 */
package com.solmeren.merchant.entity;

public class VinHistory {

    private String iconUrl;
    private String modelName;
    private String pinYinCapital;
    private String vin;
    private String brandCode;
    private String brandName;
    private String createTime;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIconUrl() {
        // The host prefix is added on every call, so iconUrl must be stored as a path without the
        // host; a value that already includes one would be prefixed twice.
        return "http://cdn.vendor.example/" + iconUrl;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPinYinCapital() {
        return pinYinCapital;
    }

    public String getVin() {
        return vin;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPinYinCapital(String pinYinCapital) {
        this.pinYinCapital = pinYinCapital;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
