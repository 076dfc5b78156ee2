/*
 * Carries a brand code, a part code and a replaced-part-codes string, set together through the
 * constructor or one at a time through the setters; each getter maps null to an empty string.
 */
package com.solmeren.merchant.api.response.entity;

public class GoodsSourceRequestEntity {

    private String brandCode;
    private String partCode;
    private String replacedPartCodes;

    /**
     * Stores the three arguments exactly as given, null included; the null-to-empty mapping
     * happens only on read.
     */
    public GoodsSourceRequestEntity(String brandCode, String partCode, String
            replacedPartCodes) {
        this.brandCode = brandCode;
        this.partCode = partCode;
        this.replacedPartCodes = replacedPartCodes;
    }

    public String getBrandCode() {
        return brandCode == null ? "" : brandCode;
    }

    public String getPartCode() {
        return partCode == null ? "" : partCode;
    }

    public String getReplacedPartCodes() {
        return replacedPartCodes == null ? "" : replacedPartCodes;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setReplacedPartCodes(String replacedPartCodes) {
        this.replacedPartCodes = replacedPartCodes;
    }
}
