/*
 * Pairs a brand code and part code with a count of sources; the two code getters replace null with
 * "", and sourceCount stays 0 when never set.
 */
package com.solmeren.merchant.entity;

public class GoodsSource {
    private String brandCode;
    private String partCode;
    private int sourceCount;

    public String getBrandCode() {
        return brandCode == null ? "" : brandCode;
    }

    public String getPartCode() {
        return partCode == null ? "" : partCode;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }
}
