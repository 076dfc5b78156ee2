/*
 * Pairs a partCode with a count of sources, stored and returned unchanged through plain getters
 * and setters, with no null or range handling.
 */
package com.solmeren.merchant.entity;

public class StockSource {

    private String partCode;
    private int sourceCount;

    public String getPartCode() {
        return partCode;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }
}
